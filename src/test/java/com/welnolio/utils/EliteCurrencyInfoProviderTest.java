/*
 * Tests how the provider builds currency settings from a resource bundle: the no-argument call
 * reads the shipped bundle, a named bundle overrides the keys it holds, and a missing bundle or a
 * null name gives the default settings.
 */
package com.welnolio.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EliteCurrencyInfoProviderTest
{
    @Test
    public void shippedBundleSetsSuffix()
    {
        IEliteCurrencyInfo currencyInfo = EliteCurrencyInfoProvider.getCurrencyInfoFromProperty();
        // The shipped bundle sets the number-first format, unlike the currency-first default
        // asserted below.
        assertEquals(IEliteCurrencyInfo.FORMAT_NUMBER_CURRENCY, currencyInfo.getFormat());
        assertEquals("Rs.", currencyInfo.getCurrencyMajor());
    }

    @Test
    public void ownBundleSetsPrefixFormatterAndKeepsDefaultForMissingKey()
    {
        IEliteCurrencyInfo currencyInfo = EliteCurrencyInfoProvider.getCurrencyInfoFromProperty("TestCurrency");
        assertEquals(IEliteCurrencyInfo.FORMAT_CURRENCY_NUMBER, currencyInfo.getFormat());
        assertEquals("$", currencyInfo.getCurrencyMajor());
        assertEquals("Ps.", currencyInfo.getCurrencyMinor());
        // Whitespace runs are collapsed because grouping formatters space words unevenly; "Twenty
        // One" shows a formatter other than the default, which spells digit by digit.
        assertEquals("Dollars Twenty One and Cents Fifty Only",
            currencyInfo.getWordTotal(21.5).replaceAll("\\s+", " "));
    }

    @Test
    public void missingBundleOrNullNameKeepsDefaults()
    {
        IEliteCurrencyInfo missing = EliteCurrencyInfoProvider.getCurrencyInfoFromProperty("NoSuchBundle");
        // Neither call throws; both give settings whose format and major display match the
        // defaults.
        IEliteCurrencyInfo nullName = EliteCurrencyInfoProvider.getCurrencyInfoFromProperty(null);
        for (IEliteCurrencyInfo currencyInfo : new IEliteCurrencyInfo[] { missing, nullName })
        {
            assertEquals(IEliteCurrencyInfo.FORMAT_CURRENCY_NUMBER, currencyInfo.getFormat());
            assertEquals("Rupees", currencyInfo.getCurrencyMajorDisplay());
        }
        // The minor display name is checked on the default instance itself.
        assertEquals("Paise", EliteCurrencyInfoProvider.getDefaultCurrencyInfoInstance().getCurrencyMinorDisplay());
    }
}
