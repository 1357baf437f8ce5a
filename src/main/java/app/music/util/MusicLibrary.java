package app.music.util;

import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.bean.FolderInfo;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.bean.SingerInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.codec.StringDecoder;

public class MusicLibrary {
	/**
	 * 按歌手把歌曲分组
	 * 
	 * @param ls
	 **/
	public static List<SingerInfo> groupBySinger(List<MusicInfo> ls) {

		Map<String, List<MusicInfo>> singermap=new HashMap<String, List<MusicInfo>>();
         List<SingerInfo> singerlist=new ArrayList();
         for(int j=0;j<ls.size();j++){
             MusicInfo music=ls.get(j);
             if(singermap.containsKey(music.getSinger())){
            	 
                 singermap.get(music.getSinger()).add(music);
             }else{
                 List<MusicInfo> list=new ArrayList();
                 list.add(music);
                 singermap.put(music.getSinger(), list);                
             }
         }
            Set<Entry<String, List<MusicInfo>>> entrySet = singermap.entrySet();
            for (Entry<String, List<MusicInfo>> entry : entrySet) {
                 System.out.println(StringDecoder.decode("", "")+entry.getKey()+StringDecoder.decode("", "")+ entry.getValue());
                 SingerInfo m=new SingerInfo();
                 m.setName(entry.getKey());
                 m.setCount(entry.getValue().size());
                 
                 singerlist.add(m);
               
            }
            return singerlist;
        
        
	}

	/**
	 * 按专辑把歌曲分组
	 * 
	 * @param ls
	 **/
	public static ArrayList<AlbumInfo> groupByAlbum(List<MusicInfo> ls) {

		Map<String, List<MusicInfo>> albummap=new HashMap<String, List<MusicInfo>>();
        ArrayList<AlbumInfo> albumlist=new ArrayList();
        for(int j=0;j<ls.size();j++){
            MusicInfo music=ls.get(j);
            if(albummap.containsKey(music.getAlbum())){
           	 
                albummap.get(music.getAlbum()).add(music);
            }else{
                ArrayList<MusicInfo> list=new ArrayList();
                list.add(music);
                albummap.put(music.getAlbum(), list);                
            }
        }
           Set<Entry<String, List<MusicInfo>>> entrySet = albummap.entrySet();
           for (Entry<String, List<MusicInfo>> entry : entrySet) {
                AlbumInfo m=new AlbumInfo();
                m.setName(entry.getKey());
                List<MusicInfo> ll = entry.getValue();
                MusicInfo music = ll.get(0);
                m.setSinger(music.getSinger());
                m.setCount(ll.size());
                m.setAlbumId(music.getAlbumId());
                albumlist.add(m);
              
           }
           return albumlist;
       
	}

	/**
	 * 按文件夹把歌曲分组
	 * 
	 * @param ls
	 **/
	public static List<FolderInfo> groupByFolder(List<MusicInfo> ls) {

		Map<String, List<MusicInfo>> foldermap=new HashMap<String, List<MusicInfo>>();
        List<FolderInfo> folderlist=new ArrayList();
        for(int j=0;j<ls.size();j++){
            MusicInfo music=ls.get(j);
            if(foldermap.containsKey(music.getParentPath())){
           	 
                foldermap.get(music.getParentPath()).add(music);
            }else{
                List<MusicInfo> list=new ArrayList();
                list.add(music);
                foldermap.put(music.getParentPath(), list);                
            }
        }
           Set<Entry<String, List<MusicInfo>>> entrySet = foldermap.entrySet();
           for (Entry<String, List<MusicInfo>> entry : entrySet) {
                System.out.println(StringDecoder.decode("", "")+entry.getKey()+StringDecoder.decode("", "")+ entry.getValue());
                FolderInfo m=new FolderInfo();
                File f=new File(entry.getKey());
                m.setName(f.getName());
                m.setPath(entry.getKey());
                m.setCount(entry.getValue().size());
                folderlist.add(m);
              
           }
           return folderlist;
       
	}

	public static List<FolderInfo> filterFolders(List<MusicInfo> ls, String search) {
		Map<String, List<MusicInfo>> foldermap = new HashMap<String, List<MusicInfo>>();
		List<FolderInfo> folderlist = new ArrayList<FolderInfo>();
		for (int j = 0; j < ls.size(); j++) {
			MusicInfo music = ls.get(j);
			if (foldermap.containsKey(music.getParentPath())) {
				foldermap.get(music.getParentPath()).add(music);
			} else {
				List<MusicInfo> list = new ArrayList<MusicInfo>();
				list.add(music);
				foldermap.put(music.getParentPath(), list);
			}
		}
		Set<Entry<String, List<MusicInfo>>> entrySet = foldermap.entrySet();
		for (Entry<String, List<MusicInfo>> entry : entrySet) {
			String path = entry.getKey();
			File f = new File(path);
			String name = f.getName();
			Pattern pattern = Pattern.compile(StringDecoder.decode("", "") + Pattern.quote(search));
			Matcher matcher = pattern.matcher(name);
			if (matcher.find()) {
				FolderInfo m = new FolderInfo();
				m.setName(f.getName());
				m.setPath(entry.getKey());
				m.setCount(entry.getValue().size());
				folderlist.add(m);
			}
		}
		return folderlist;
	}

	public static String formatDuration(long duration) {

		long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
		long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes);
		String secondStr = "" + seconds;
		if (seconds < 10) {
			secondStr = StringDecoder.decode("", "") + seconds;
		}
		return minutes + StringDecoder.decode("", "") + secondStr;
	}
}
