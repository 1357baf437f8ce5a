package com.brivono.music.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nbsp.materialfilepicker.ui.OnItemClickListener;
import com.nbsp.materialfilepicker.utils.FileTypeUtils;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.codec.StringDecoder;

public class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.DirectoryViewHolder> {
    public List<File> files = new ArrayList<File>();
    public OnFileClickListener clickListener;
    public OnItemClickListener onItemClickListener;

    public DirectoryAdapter(List<File> files) {
        this.files = files;
    }

    public static OnFileClickListener getFileClickListener(DirectoryAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
    }

    public File getItem(int position) {
        return files.get(position);
    }

    @Override
    public void onBindViewHolder(DirectoryViewHolder holder, int position) {
        File file = files.get(position);
        FileTypeUtils.FileType fileType = FileTypeUtils.getFileType(file);
        if (FileTypeUtils.FileType.DIRECTORY == fileType) {
            holder.sizeView.setVisibility(View.GONE);
        } else {
            String byteCount = formatSize(file.length());
            holder.sizeView.setText(byteCount);
            holder.sizeView.setVisibility(View.VISIBLE);
        }
        holder.iconView.setImageResource(fileType.getIcon());
        holder.nameView.setText(file.getName());
        holder.moreView.setOnClickListener(new FileClickListener(holder.moreView, file, fileType));
    }

    @NonNull
    @Override
    public DirectoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bt, parent, false);
        return new DirectoryViewHolder(view, onItemClickListener);
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return String.valueOf(size) + StringDecoder.decode("", "");
        }
        size = size / 1024;
        if (size < 1024) {
            return String.valueOf(size) + StringDecoder.decode("", "");
        }
        // hundredths of a megabyte
        size = size * 100 / 1024;
        if (size < 100 * 1024) {
            return String.valueOf(size / 100) + StringDecoder.decode("", "") + String.format("%02d", size % 100) + StringDecoder.decode("", "");
        } else {
            // whole megabytes, then hundredths of a gigabyte
            size = size / 100 * 100 / 1024;
            return String.valueOf(size / 100) + StringDecoder.decode("", "") + String.format("%02d", size % 100) + StringDecoder.decode("", "");
        }
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    public static class DirectoryViewHolder
            extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView sizeView;
        public ImageView moreView;

        public DirectoryViewHolder(View itemView, final OnItemClickListener onItemClickListener) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            });
            iconView = itemView.findViewById(R.id.hf);
            nameView = itemView.findViewById(R.id.hh);
            sizeView = itemView.findViewById(R.id.hg);
            moreView = itemView.findViewById(R.id.ij);
        }

        public static ImageView getMoreView(DirectoryViewHolder holder) {
            return holder.moreView;
        }

        public static TextView getNameView(DirectoryViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getSizeView(DirectoryViewHolder holder) {
            return holder.sizeView;
        }

        public static ImageView getIconView(DirectoryViewHolder holder) {
            return holder.iconView;
        }
    }

    public class FileClickListener implements View.OnClickListener {
        public ImageView moreView;
        public final File file;
        public final FileTypeUtils.FileType fileType;

        public FileClickListener(ImageView moreView, File file, FileTypeUtils.FileType fileType) {
            this.moreView = moreView;
            this.file = file;
            this.fileType = fileType;
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onFileClick(moreView, file, fileType);
            }
        }
    }

    public interface OnFileClickListener {
        void onFileClick(View view, File file, FileTypeUtils.FileType fileType);
    }

    public void setOnFileClickListener(OnFileClickListener listener) {
        this.clickListener = listener;
    }
}
