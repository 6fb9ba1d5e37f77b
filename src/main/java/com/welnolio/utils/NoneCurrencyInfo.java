/*
 * A currency-info subclass whose constructor sets placeholder major and minor symbols and
 * FORMAT_CURRENCY_NUMBER.
 */
package com.welnolio.utils;

class NoneCurrencyInfo extends EliteCurrencyInfo
{

    public NoneCurrencyInfo()
    {
        setCurrencyMajor("XX");
        setCurrencyMajorDisplay("Xxxx");
        setCurrencyMinor("YY");
        setCurrencyMinorDisplay("Yyyy");
        setFormat(IEliteCurrencyInfo.FORMAT_CURRENCY_NUMBER);
    }
}
