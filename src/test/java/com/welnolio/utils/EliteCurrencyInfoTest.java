/*
 * Tests how the currency settings object formats and spells amounts: placing the symbol before or
 * after the number, the NONE and BLANK presets, and spelling with the default formatter or one
 * chosen by name.
 */
package com.welnolio.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class EliteCurrencyInfoTest
{
    @BeforeClass
    public static void useUsNumberFormat()
    {
        // Fixes the default locale once for the class so every expected string uses a comma for
        // grouping and a dot for decimals.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void formatPlacesSymbolBeforeOrAfter()
    {
        EliteCurrencyInfo currencyInfo = new EliteCurrencyInfo();
        assertEquals("Rs. 1,234.50", currencyInfo.getFormattedString(1234.5));
        assertEquals("Rs. 1,234.50", currencyInfo.getFormattedString(1234.5f));
        // With false the number appears as given, without grouping or padding to two decimals.
        assertEquals("Rs. 1234.5", currencyInfo.getFormattedString(1234.5, false));
        currencyInfo.setFormat(IEliteCurrencyInfo.FORMAT_NUMBER_CURRENCY);
        assertEquals("1,234.50 Rs.", currencyInfo.getFormattedString(1234.5));
    }

    @Test
    public void presetsNoneAndBlank()
    {
        // BLANK's output keeps the space that separates symbol and number, so it starts with a
        // space.
        assertEquals("XX 1,234.50", EliteCurrencyInfo.NONE.getFormattedString(1234.5));
        assertEquals(" 1,234.50", EliteCurrencyInfo.BLANK.getFormattedString(1234.5));
    }

    @Test
    public void wordTotalWithDefaultFormatter()
    {
        EliteCurrencyInfo currencyInfo = new EliteCurrencyInfo();
        assertEquals("Rupees One Two and Paisa Seven Five Only", currencyInfo.getWordTotal(12.75));
        assertEquals("Rupees One Two Only", currencyInfo.getWordTotal(12));
        // 1.15 gives fifteen paisa, not fourteen, so the fraction survives the binary form of
        // 1.15.
        assertEquals("Rupees One and Paisa One Five Only", currencyInfo.getWordTotal(1.15));
        assertEquals("Minus Rupees One Two and Paisa Seven Five Only", currencyInfo.getWordTotal(-12.75));
    }

    @Test
    public void wordTotalFormatterChosenByNameAndUnknownNameKeepsIt()
    {
        EliteCurrencyInfo currencyInfo = new EliteCurrencyInfo();
        currencyInfo.setWordTotalFormatter("uk");
        // An unknown name leaves the "uk" formatter in place, which spells 2 100 000 as Twenty One
        // Lakh.
        currencyInfo.setWordTotalFormatter("NoSuchFormatter");
        assertEquals("Rupees Twenty One Lakh and Paisa Fifty Only",
            currencyInfo.getWordTotal(2100000.5).replaceAll("\\s+", " "));
    }
}
