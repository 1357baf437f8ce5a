package com.brivono.music.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.files.picker.model.PathItem;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.List;

import strings.codec.StringDecoder;

public class PathSelectAdapter extends RecyclerView.Adapter<PathSelectAdapter.PathSelectedViewHolder> {
    public List<PathItem> paths = new ArrayList<>();
    public OnPathClickListener onPathClickListener;

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public void setPath(String path) {
        paths.clear();
        String[] pathArray = path.split(StringDecoder.decode("", ""));
        int length = pathArray.length - 1;
        String parentPath = "";
        // one entry per non-empty segment, each carrying the path accumulated so far
        for (int i = 0; i <= length; i++) {
            String pathName = pathArray[i];
            parentPath += pathName + StringDecoder.decode("", "");

            if (!TextUtils.isEmpty(pathName)) {
                PathItem pathInfo = new PathItem(pathName, parentPath);
                paths.add(pathInfo);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final PathSelectedViewHolder holder, final int position) {
        PathItem pathInfo = paths.get(position);
        holder.nameView.setText(pathInfo.getName());
        PathClickListener pathClickListener = new PathClickListener(pathInfo, position);
        PathSelectedViewHolder.getRootView(holder).setOnClickListener(pathClickListener);
        holder.nameView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        holder.arrowView.setImageResource(R.drawable.g3);
        String language = PathSelectedViewHolder.getRootView(holder).getContext().getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(language, StringDecoder.decode("", ""))) {
            holder.arrowView.setImageResource(R.drawable.g2);
        }
        holder.arrowView.setVisibility(View.VISIBLE);
        if (position == paths.size() - 1) {
            holder.arrowView.setVisibility(View.GONE);
            holder.nameView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }
    }

    @NonNull
    @Override
    public PathSelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.br, null, false);
        return new PathSelectedViewHolder(view);
    }

    public void removeItemsAfter(int position) {
        for (int i = paths.size() - 1; i > position; i--) {
            paths.remove(i);
        }
        notifyDataSetChanged();
    }

    public static class PathSelectedViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;
        public ImageView arrowView;

        public PathSelectedViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = itemView.findViewById(androidx.media.R.id.text);
            arrowView = itemView.findViewById(R.id.gf);
        }

        public static View getRootView(PathSelectedViewHolder holder) {
            return holder.rootView;
        }


    }

    public class PathClickListener implements View.OnClickListener {
        public PathItem pathInfo;
        public int position;

        public PathClickListener(PathItem pathInfo, int position) {
            this.pathInfo = pathInfo;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onPathClickListener != null) {
                onPathClickListener.onPathClick(pathInfo, position);
            }
        }
    }

    public static PathSelectAdapter.OnPathClickListener getClickListener(PathSelectAdapter adapter) {
        return adapter.onPathClickListener;
    }

    public boolean containsPath(String path) {
        if (TextUtils.equals(paths.get(paths.size() - 1).getName(), path)) {
            return false;
        }
        for (PathItem pathInfo : paths) {
            if (TextUtils.equals(pathInfo.getName(), path)) {
                return true;
            }
        }
        return false;
    }

    public interface OnPathClickListener {
        void onPathClick(PathItem pathInfo, int position);
    }

    public void setOnPathClickListener(OnPathClickListener listener) {
        this.onPathClickListener = listener;
    }
}
