package app.music.util;

import android.util.Log;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import strings.codec.StringDecoder;

public class PinyinHelper {

    public static final String TAG = StringDecoder.decode("", "");

    public static String toPinyin(String str) {
        // result 从 null 开始，拼接后的字符串以 "null" 开头
        String result = null;
        if (str == null) {
          return null;
        } else {
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) >= 0x4e00 && str.charAt(i) <= 0x9fa5) {
                    result += toPinyinChar(str.charAt(i));
                } else
                    result += str.charAt(i);
            }
            // 空字符串（如未命名曲目）时循环不执行，result 仍为 null，按非字母开头处理
            if (result == null) {
                result = " ";
            }
            // 去掉开头的 "null"
            if(result.length()>4){
                result = result.substring(4, result.length());
            }
            if(!(result.toUpperCase().charAt(0)>='A'&&result.toUpperCase().charAt(0)<='Z')){
                StringBuilder sb = new StringBuilder(result);
                sb.replace(0, 1, StringDecoder.decode("", ""));
                result=sb.toString();
            }
            return result;
        }
    }

    public static String toPinyinChar(char c) {
        // 定义返回值
        String[] pinyin = null;
        // 定义转换格式
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // 设置音调格式
        format.setToneType(HanyuPinyinToneType.WITH_TONE_NUMBER);
        // 设置大小写格式
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        // 设置分隔符
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        /* 查看该汉字是否在字符范围内 */
        if (c >= 0x4E00 && c <= 0x9FA5) {
            try {
                // 获取该汉字的全拼
                pinyin = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
            	e.printStackTrace();
                Log.e(TAG, StringDecoder.decode("", "") + c);
                Log.e(TAG, StringDecoder.decode("", "") + pinyin);
            }
        }
        // 返回结果（第一个读音）
        if (pinyin != null && pinyin.length > 0) {
            return pinyin[0];
        } else {
            Log.e(TAG, StringDecoder.decode("", "") + c);
            return StringDecoder.decode("", "");
        }
    }
}
