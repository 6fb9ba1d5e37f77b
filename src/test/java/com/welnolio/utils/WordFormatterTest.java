/*
 * Tests the three number-to-words formatters. The default spells each digit, the US one groups by
 * thousand, million and billion, and the UK one by thousand, lakh and crore. Each puts the
 * fraction after "and". The default and UK formatters give Zero for input that does not parse.
 */
package com.welnolio.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The three programs' main methods end in System.exit, so each is tested through the
 * getWordDescription(String) call that main makes.
 */
public class WordFormatterTest
{
    /** The grouping formatters' spacing is incidental; their words are what counts. */
    private static String words(String p_strText)
    {
        // Collapses whitespace runs to one space and trims the ends, so only the words and their
        // order are compared.
        return p_strText.replaceAll("\\s+", " ").trim();
    }

    @Test
    public void defaultFormatterSpellsDigitsAndFraction()
    {
        DefaultWordFormatter formatter = new DefaultWordFormatter();
        // Each digit word is followed by a space, so the trailing space belongs in the expected
        // text.
        assertEquals("One Zero Five ", formatter.getWordDescription("105"));
        // A one-digit fraction is padded to two, so .5 reads Five Zero, after a double space and
        // "and".
        assertEquals("One Two  and Five Zero", formatter.getWordDescription("12.5"));
        assertEquals("Zero ", formatter.getWordDescription("not a number"));
        assertEquals("Zero  and Five Three", formatter.getWordDescription("0.53"));
        // The float 1.15 still gives One Five, so the float overload does not expose the binary
        // rounding of 1.15.
        assertEquals("One  and One Five", formatter.getWordDescription(1.15f));
        assertEquals("Minus One Two  and Five Zero", formatter.getWordDescription("-12.5"));
        // The long overload leaves no trailing space, unlike the string form.
        assertEquals("Minus One Zero Five", formatter.getWordDescription(-105L));
    }

    @Test
    public void usFormatterUsesShortScale()
    {
        USWordFormatter formatter = new USWordFormatter();
        assertEquals("One Million Two Hundred Thirty Four Thousand Five Hundred Sixty Seven",
            words(formatter.getWordDescription("1234567")));
        // Zero groups are skipped, so 2 000 000 040 reads Two Billion Forty, and the fraction .15
        // reads as the whole number Fifteen.
        assertEquals("Two Billion Forty and Fifteen", words(formatter.getWordDescription("2000000040.15")));
        assertEquals("Zero", formatter.getWordDescription("0"));
        assertEquals("One and Fifteen", words(formatter.getWordDescription("1.15")));
        assertEquals("One and Fifteen", words(formatter.getWordDescription(1.15f)));
    }

    @Test
    public void ukFormatterUsesCroreAndLakh()
    {
        UKWordFormatter formatter = new UKWordFormatter();
        // 12 345 678 splits into 1 crore, 23 lakh, 45 thousand and 678.
        assertEquals("One Crore Twenty Three Lakh Forty Five Thousand Six Hundred Seventy Eight",
            words(formatter.getWordDescription("12345678")));
        assertEquals("Zero", formatter.getWordDescription("x"));
        assertEquals("One and Fifteen", words(formatter.getWordDescription("1.15")));
        assertEquals("One and Fifteen", words(formatter.getWordDescription(1.15f)));
    }
}
