/*
 * Describes a currency for display, defaulting to rupees and paisa, and turns amounts into
 * symbol-and-number strings or spelled-out word totals. The format setting decides whether the
 * major symbol goes before or after the number. The chosen IWordFormatter spells the whole and
 * fractional parts inside a word total. Setters simply replace fields, so subclasses such as
 * BlankCurrencyInfo rely on this constructor setting defaults first and then override them.
 */
package com.welnolio.utils;

import java.io.Serializable;
import java.math.BigDecimal;

public class EliteCurrencyInfo
    implements Serializable, IEliteCurrencyInfo
{

    public EliteCurrencyInfo()
    {
        setCurrencyMajor("Rs.");
        setCurrencyMajorDisplay("Rupees");
        setCurrencyMinor("Ps.");
        setCurrencyMinorDisplay("Paisa");
        setFormat(FORMAT_CURRENCY_NUMBER);
        setWordTotalFormatter("DEFAULT");
    }

    public String getCurrencyMajor()
    {
        return m_strCurrencyMajor;
    }

    public String getCurrencyMajorDisplay()
    {
        return m_strCurrencyMajorDisplay;
    }

    public String getCurrencyMinor()
    {
        return m_strCurrencyMinor;
    }

    public String getCurrencyMinorDisplay()
    {
        return m_strCurrencyMinorDisplay;
    }

    public String getCurrencyString()
    {
        return getCurrencyMajor();
    }

    public int getFormat()
    {
        return m_iFormatType;
    }

    public String getFormattedString(double dblNumber)
    {
        return getFormattedString(dblNumber, true);
    }

    /**
     * With formatting requested, the number goes through EliteStringUtilities.getFormattedNumber
     * with the given arguments; otherwise the raw double text is used, so 12.5 stays "12.5".
     */
    public String getFormattedString(double dblNumber, boolean blnIsOperationRequire)
    {
        String strNumber = "";
        if(blnIsOperationRequire)
            strNumber = EliteStringUtilities.getFormattedNumber(dblNumber, 2, 2, true);
        else
            strNumber = String.valueOf(dblNumber);
        return getFormattedStringWithCurrency(strNumber);
    }

    /**
     * The float widens to double and is always formatted.
     */
    public String getFormattedString(float fltNumber)
    {
        return getFormattedString(fltNumber, true);
    }

    private String getFormattedStringWithCurrency(String strNumber)
    {
        String strResult = "";
        // Only FORMAT_NUMBER_CURRENCY puts the symbol after the number, as "100 Rs."; any other
        // format value gives "Rs. 100". String.valueOf turns a null symbol into the text null.
        if(getFormat() == FORMAT_NUMBER_CURRENCY)
            strResult = (new StringBuffer(strNumber)).append(" ").append(getCurrencyMajor()).toString();
        else
            strResult = (new StringBuffer(String.valueOf(getCurrencyMajor()))).append(" ").append(strNumber).toString();
        return strResult;
    }

    public String getWordTotal(double dblNumber)
    {
        if(dblNumber < 0.0D)
            return (new StringBuffer("Minus ")).append(getWordTotal(-dblNumber)).toString();
        String strWords = "";
        long lNumber = (long)dblNumber;
        // Paise are what remains after removing whole units, truncated, taken from the amount's
        // decimal form so that binary rounding loses none. For example, 12.75 gives 1275 - 1200 = 75.
        long lPaisa = BigDecimal.valueOf(dblNumber).movePointRight(2).longValue() - lNumber * 100L;
        // With the default formatter, 12.75 builds "Rupees One Two", then " and Paisa Seven Five",
        // then " Only"; zero gives "Rupees Zero Only".
        strWords = (new StringBuffer(strWords)).append(getCurrencyMajorDisplay()).append(" ").toString();
        strWords = (new StringBuffer(strWords)).append(m_wordFormatter.getWordDescription(lNumber)).toString();
        // A whole amount adds no minor part, so 12.00 gives "Rupees One Two Only".
        if(lPaisa > 0L)
        {
            if(!strWords.equals(""))
                strWords = (new StringBuffer(strWords)).append(" and ").toString();
            strWords = (new StringBuffer(strWords)).append(getCurrencyMinorDisplay()).append(" ").toString();
            strWords = (new StringBuffer(strWords)).append(m_wordFormatter.getWordDescription(lPaisa)).toString();
        }
        if(!strWords.equals(""))
            strWords = (new StringBuffer(strWords)).append(" Only").toString();
        return strWords;
    }

    public void setCurrencyMajor(String strCurrencyMajor)
    {
        m_strCurrencyMajor = strCurrencyMajor;
    }

    public void setCurrencyMajorDisplay(String strCurrencyMajorDisplay)
    {
        m_strCurrencyMajorDisplay = strCurrencyMajorDisplay;
    }

    public void setCurrencyMinor(String strCurrencyMinor)
    {
        m_strCurrencyMinor = strCurrencyMinor;
    }

    public void setCurrencyMinorDisplay(String strCurrencyMinorDisplay)
    {
        m_strCurrencyMinorDisplay = strCurrencyMinorDisplay;
    }

    public void setFormat(int iFormat)
    {
        m_iFormatType = iFormat;
    }

    /**
     * Names match case-insensitively; an unrecognised name keeps the formatter already set, and a
     * null name throws NullPointerException.
     */
    public void setWordTotalFormatter(String strWordTotalFormatterName)
    {
        if(strWordTotalFormatterName.equalsIgnoreCase("UK"))
            m_wordFormatter = new UKWordFormatter();
        else
        if(strWordTotalFormatterName.equalsIgnoreCase("US"))
            m_wordFormatter = new USWordFormatter();
        else
        if(strWordTotalFormatterName.equalsIgnoreCase("DEFAULT"))
            m_wordFormatter = new DefaultWordFormatter();
    }

    /**
     * Shared instances built when the class loads; a caller changing one through the setters
     * changes it for every user.
     */
    public static EliteCurrencyInfo NONE = new NoneCurrencyInfo();
    public static EliteCurrencyInfo BLANK = new BlankCurrencyInfo();
    private String m_strCurrencyMajor;
    /**
     * Holds one of the IEliteCurrencyInfo format constants and is compared only against
     * FORMAT_NUMBER_CURRENCY.
     */
    private int m_iFormatType;
    private String m_strCurrencyMajorDisplay;
    private String m_strCurrencyMinor;
    private String m_strCurrencyMinorDisplay;
    /**
     * Set to DefaultWordFormatter by the constructor and afterwards only replaced by another
     * formatter, never cleared.
     */
    private IWordFormatter m_wordFormatter;
    public static final String PREFIX = "prefix";
    public static final String SUFFIX = "suffix";
    public static final String DEFAULT_CURRENCY_MAJOR = "Rs.";
    public static final String DEFAULT_CURRENCY_MINOR = "Ps.";
    public static final String DEFAULT_CURRENCY_MAJOR_DISPLAY = "Rupees";
    public static final String DEFAULT_CURRENCY_MINOR_DISPLAY = "Paisa";
    public static final String DEFAULT_CURRENCY_SYMBOL_POSITION = "suffix";
    public static final String DEFAULT_WORDFORMATTER = "DEFAULT";
    private static final String USFORMATTER = "US";
    private static final String UKFORMATTER = "UK";
    private static final String DEFAULTFORMATTER = "DEFAULT";

}
