/*
 * Wraps the platform Equalizer and BassBoost for one audio session, and keeps one shared instance
 * in a static field. getInstance builds that instance from AppConfig.audioSessionId and applies
 * the saved preset the first time. When the session id changes, it builds a new manager, copies
 * the five band levels and the bass strength into it, then releases the old one. Band levels go in
 * and out as offsets from the equalizer's lowest level, so callers work in a range of 0 to
 * getLevelRange(). Effect calls are wrapped so that failures yield 0 or are ignored rather than
 * thrown.
 */
package app.audio.effect;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;

import analytics.events.AppPreferences;
import app.music.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class AudioEffectManager {
   /**
    * Filled by the constructor in preset index order, so position i here is the index usePreset
    * expects.
    */
   public List<String> presetNames = new ArrayList<>();
   /**
    * Lowest band level in millibels, as reported by getBandLevelRange; stays 0 if the equalizer
    * could not be created.
    */
   public int minLevel;
   public int maxLevel;
   public BassBoost bassBoost;
   public Equalizer equalizer;
   public int audioSessionId;
   public static AudioEffectManager instance;
   public static AudioEffectManager getInstance(){
      // An audio session id of 0 builds nothing and returns null, so callers must handle a null manager.
      if(instance == null && AppConfig.audioSessionId != 0){
         try {
            instance = new AudioEffectManager(AppConfig.audioSessionId);
            // The first manager of the process starts on the preset the user last chose.
            instance.usePreset((short) AppPreferences.getEqualizerPreset());
         } catch (Exception e){
            e.printStackTrace();
            // An exception leaves no shared manager, so the next getInstance call tries again.
            instance = null;
         }
      }else if(instance != null && AppConfig.audioSessionId != 0 && AppConfig.audioSessionId != instance.getAudioSessionId()){
         // The session changed: carry the current settings over to a new instance
         // (a session id of 0 keeps the current one, so its levels reach the next session)
         AudioEffectManager audioEffectManager = new AudioEffectManager(AppConfig.audioSessionId);
         audioEffectManager.setBand0Level(instance.getBand0Level());
         audioEffectManager.setBand1Level(instance.getBand1Level());
         audioEffectManager.setBand2Level(instance.getBand2Level());
         audioEffectManager.setBand3Level(instance.getBand3Level());
         audioEffectManager.setBand4Level(instance.getBand4Level());
         audioEffectManager.setBassBoostStrength(instance.getBassBoostStrength());
         // release() also sets the static instance to null, so it must run before the new manager
         // is stored; in the other order the new manager would be lost.
         instance.release();
         instance = audioEffectManager;
      }
      return instance;
   }
   public AudioEffectManager(int audioSessionId){
      // A session id of 0 or below leaves equalizer and bassBoost null, which the band getters and
      // setters check for.
      if(audioSessionId <= 0){
         return;
      }
      this.audioSessionId = audioSessionId;
      try {
         equalizer = new Equalizer(0, audioSessionId);
         equalizer.setEnabled(true);
         minLevel = equalizer.getBandLevelRange()[0];
         maxLevel = equalizer.getBandLevelRange()[1];

         String name;
         // If a call here throws, the remaining presets are skipped and the list keeps the names
         // added so far.
         for(short i = 0; i < equalizer.getNumberOfPresets(); i++){
            name = equalizer.getPresetName(i);
            presetNames.add(name);
         }

      } catch (Exception e){
         e.printStackTrace();
      }
      try {
         bassBoost = new BassBoost(0, audioSessionId);
         bassBoost.setEnabled(true);
      } catch (Exception e){
         e.printStackTrace();
      }
   }

   /**
    * Returns the field's list itself rather than a copy.
    */
   public List<String> getPresetNames(){
      if(presetNames == null){
         return new ArrayList<>();
      }
      return presetNames;
   }

   // Band levels are exposed relative to the minimum level of the equalizer
   public int getBand2Level() {
      if(equalizer == null){
         return 0;
      }
      short g;
      try {
         g = equalizer.getBandLevel((short) 2);
      }catch (Exception e){
         return 0;
      }
      // Example: with a range of -1500 to 1500 mB, a band at 0 mB is reported as 1500; a device
      // with fewer than three bands throws and gives 0.
      return g-minLevel;
   }

   public int getBassBoostStrength() {
      short roundedStrength = 0;
      try {
         // With a null bassBoost this call throws NullPointerException, which the catch turns into
         // a strength of 0.
         roundedStrength = bassBoost.getRoundedStrength();
      }catch (Exception e){
         e.printStackTrace();
      }
      return roundedStrength;
   }

   public int getBand1Level() {
      if(equalizer == null){
         return 0;
      }
      short g;
      try {
         g = equalizer.getBandLevel((short) 1);
      }catch (Exception e){
         e.printStackTrace();
         return 0;
      }
      return g-minLevel;
   }

   public int getBand3Level() {
      if(equalizer == null){
         return 0;
      }
      short g;
      try {
         g = equalizer.getBandLevel((short) 3);
      }catch (Exception e){
         return 0;
      }
      return g-minLevel;
   }

   public void release() {
      if(equalizer != null) {
         equalizer.release();
      }
      if(bassBoost != null) {
         bassBoost.release();
      }
      equalizer = null;
      bassBoost = null;
      // Clears the shared instance even when called on a manager that is not the one getInstance
      // holds.
      instance = null;
   }

   public int getBand4Level() {
      if(equalizer == null){
         return 0;
      }
      short g = 0;
      try {
         g = equalizer.getBandLevel((short) 4);
      }catch (Exception e){
         e.printStackTrace();
         return 0;
      }
      return g-minLevel;
   }

   public int getBand0Level() {
      if(equalizer == null){
         return 0;
      }
      short g = 0;
      try {
         g = equalizer.getBandLevel((short) 0);
      }catch (Exception e){
         e.printStackTrace();
         return 0;
      }
      return g-minLevel;
   }

   public int getAudioSessionId() {
      return audioSessionId;
   }

   /**
    * For example, a range of -1500 to 1500 mB gives 3000.
    */
   public int getLevelRange() {
      return maxLevel-minLevel;
   }

   public void setBand3Level(int progress) {
      try {
         // Inverse of getBand3Level: progress 1500 with minLevel -1500 sets 0 mB. The sum is cast
         // to short, so values outside the short range wrap.
         if (equalizer != null) equalizer.setBandLevel((short) 3, (short) (progress + minLevel));
      } catch (Exception e){
         
      }
   }

   public void setBand4Level(int i) {
      try {
         if (equalizer != null) equalizer.setBandLevel((short) 4, (short) (i + minLevel));
      } catch (Exception e){

      }
   }

   public void setBand2Level(int progress) {
      try {
         if (equalizer != null) equalizer.setBandLevel((short) 2, (short) (progress + minLevel));
      } catch (Exception e){

      }
   }

   public void setBassBoostStrength(int progress) {

      if (bassBoost != null){
         // The platform BassBoost takes strengths from 0 to 1000, and the int is narrowed to short
         // before the call.
         short p = (short) progress;
         try {
            bassBoost.setStrength(p);
         } catch (Exception e){

         }
      }
   }

   public void setBand1Level(int progress) {
      try {
         if (equalizer != null) equalizer.setBandLevel((short) 1, (short) (progress + minLevel));
      } catch (Exception e){

      }
   }

   public void setBand0Level(int progress) {
      try {
         if (equalizer != null) equalizer.setBandLevel((short) 0, (short) (progress + minLevel));
      } catch (Exception e){

      }
   }

   public void usePreset(short position) {
      try {
         // A null equalizer or an index outside 0 to getNumberOfPresets()-1 throws, and the catch
         // ignores it so the current levels stay.
         equalizer.usePreset(position);
      } catch (Exception e){

      }
   }
}
