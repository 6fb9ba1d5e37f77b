package com.welnolio.utils;

class BlankCurrencyInfo extends EliteCurrencyInfo
{
    public BlankCurrencyInfo()
    {
        setCurrencyMajor("");
        setCurrencyMajorDisplay("");
        setCurrencyMinor("");
        setCurrencyMinorDisplay("");
        // Format 2 puts the empty symbol first, so formatted amounts start with a space.
        setFormat(2);
    }
}
