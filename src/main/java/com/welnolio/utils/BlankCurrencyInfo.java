package com.welnolio.utils;

class BlankCurrencyInfo extends EliteCurrencyInfo
{
    public BlankCurrencyInfo()
    {
        setCurrencyMajor("");
        setCurrencyMajorDisplay("");
        setCurrencyMinor("");
        setCurrencyMinorDisplay("");
        // FORMAT_CURRENCY_NUMBER puts the empty symbol first, so formatted amounts start with a space.
        setFormat(IEliteCurrencyInfo.FORMAT_CURRENCY_NUMBER);
    }
}
