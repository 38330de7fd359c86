/*
 * Chinese becomes tone-less pinyin, with ü written as v and no space added between syllables; a
 * tab becomes a space, and Latin letters, digits and signs stay.
 */
package com.torverex.cgjsq.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChineseToSpellTest {

  @Test
  public void chineseBecomesToneLessPinyinAndTheRestStays() {
    assertEquals("zhongguo", ChineseToSpell.getPinyinString("中国"));
    assertEquals("lv fang dai", ChineseToSpell.getPinyinString("绿 房\t贷"));
    assertEquals("LPRlilv3.5%", ChineseToSpell.getPinyinString("LPR利率3.5%"));
  }
}
