/*
 * Turns a string into toneless lowercase pinyin one character at a time, writing ü as v and
 * keeping other characters.
 */
package com.torverex.cgjsq.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class ChineseToSpell {

    /**
     * 汉字转拼音
     * @param name 汉字字符串
     * @return 转换后的拼音（小写）
     */
    public static String getPinyinString(String name) {
        StringBuilder sb = new StringBuilder();
        // A null name throws here.
        char[] chars = name.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // 设置小写
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        // 设置没有声调
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        //设置 ü 的显示
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        for (char aChar : chars) {
            if (Character.isWhitespace(aChar)) {// 处理空格
                sb.append(" ");
            } else if (Character.toString(aChar).matches("[\\u4E00-\\u9FA5]+")) {// 处理中文
                try {
                    // Only the first reading of a character with several readings is used. No
                    // separator is added, so consecutive characters join into one word.
                    sb.append(PinyinHelper.toHanyuPinyinStringArray(aChar, format)[0]);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(aChar);
            }
        }
        return sb.toString();
    }
}
