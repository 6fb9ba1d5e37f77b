/*
 * Builds EliteCurrencyInfo objects from a resource bundle, falling back to the rupee defaults for
 * anything missing. Each call loads the named bundle into a shared static field. It then reads the
 * symbols, display names, word formatter and symbol position through getResource, which returns
 * the given default on any failure.
 */
package com.welnolio.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class EliteCurrencyInfoProvider
{

    public EliteCurrencyInfoProvider()
    {
    }

    public static IEliteCurrencyInfo getCurrencyInfoFromProperty()
    {
        return getCurrencyInfoFromProperty("DefaultJISPService");
    }

    public static synchronized IEliteCurrencyInfo getCurrencyInfoFromProperty(String resource_string)
    {
        EliteCurrencyInfo currency_info = new EliteCurrencyInfo();
        if(resource_string != null)
            try
            {
                // getResource reads this static field, so it must be assigned before the lookups
                // below. All calls share it, so the method is synchronized.
                m_ResourceBundle = ResourceBundle.getBundle(resource_string);
                currency_info.setCurrencyMajor(getResource("Currency.Major", "Rs."));
                currency_info.setCurrencyMinor(getResource("Currency.Minor", "Ps."));
                currency_info.setCurrencyMajorDisplay(getResource("Currency.MajorDisplay", "Rupees"));
                currency_info.setCurrencyMinorDisplay(getResource("Currency.MinorDisplay", "Paisa"));
                currency_info.setWordTotalFormatter(getResource("Currency.WordTotalFormatter", "DEFAULT"));
                String str_symbol_position = getResource("Currency.SymbolPosition", "suffix");
                // Suffix is the default; only the value "prefix", in any case, moves the symbol
                // before the number, and anything else, such as "before", leaves it after.
                int iFormatType = IEliteCurrencyInfo.FORMAT_NUMBER_CURRENCY;
                if(str_symbol_position.equalsIgnoreCase("prefix"))
                    iFormatType = IEliteCurrencyInfo.FORMAT_CURRENCY_NUMBER;
                currency_info.setFormat(iFormatType);
            }
            catch(MissingResourceException ex)
            {
                // Reached only when the bundle itself is missing, since getResource catches its
                // own errors, so the object keeps all its constructor defaults.
                System.out.println((new StringBuffer("** Warining ** - MissingResource ")).append(resource_string).append(" .Hence Setting default currency.").toString());
            }
        else
            System.out.println("** Warning ** - Invalid property for currency");
        return currency_info;
    }

    /**
     * Unlike the no-arg constructor, this uses the minor display name Paise and puts the symbol
     * first; the word formatter stays the constructor's default.
     */
    public static IEliteCurrencyInfo getDefaultCurrencyInfoInstance()
    {
        EliteCurrencyInfo currency_info = new EliteCurrencyInfo();
        currency_info.setCurrencyMajor("Rs.");
        currency_info.setCurrencyMinor("Ps.");
        currency_info.setCurrencyMajorDisplay("Rupees");
        currency_info.setCurrencyMinorDisplay("Paise");
        currency_info.setFormat(IEliteCurrencyInfo.FORMAT_CURRENCY_NUMBER);
        return currency_info;
    }

    private static String getResource(String resource_name, String strDefaultValue)
    {
        String resource_value = strDefaultValue;
        try
        {
            // Called only from the synchronized method, right after the bundle is assigned.
            resource_value = m_ResourceBundle.getString(resource_name);
        }
        catch(MissingResourceException ex)
        {
            System.out.println((new StringBuffer("** Warning ** - Can't find property ")).append(resource_name).append(". Setting default Value ").append(resource_value).toString());
        }
        catch(Exception ex)
        {
            System.out.println((new StringBuffer("** Warning ** - Can't find property value for ")).append(resource_name).append(". Setting default Value ").append(resource_value).toString());
        }
        return resource_value;
    }

    private static ResourceBundle m_ResourceBundle;
}
