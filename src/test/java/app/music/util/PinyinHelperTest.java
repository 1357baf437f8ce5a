package app.music.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinyinHelperTest {

    /** The scan files a song under the first letter of its title's pinyin, upper-cased. */
    @Test
    public void firstLetterOfChineseAndLatinTitles() {
        assertEquals('Z', PinyinHelper.toPinyin("周杰伦").toUpperCase().charAt(0));
        // A Latin title is filed under its own first letter.
        assertEquals('H', PinyinHelper.toPinyin("hello").toUpperCase().charAt(0));
        // An untitled track is filed like a title that starts with no letter.
        assertEquals(PinyinHelper.toPinyin("1"), PinyinHelper.toPinyin(""));
    }
}
