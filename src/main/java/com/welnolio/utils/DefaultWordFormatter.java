/*
 * Spells numbers digit by digit with English digit words rather than as quantities, so 305 becomes
 * "Three Zero Five". The overloads lead to the long version. Strings are parsed to double, floats
 * go through their string form, and doubles split into a whole part and two fractional digits,
 * each spelled separately.
 */
package com.welnolio.utils;

import java.math.BigDecimal;

public class DefaultWordFormatter
    implements IWordFormatter
{

    public DefaultWordFormatter()
    {
    }

    public String getWordDescription(double dblNumber)
    {
        if(dblNumber < 0.0D)
            return (new StringBuffer("Minus ")).append(getWordDescription(-dblNumber)).toString();
        long lNumber = (long)dblNumber;
        // The fraction is truncated to two digits of the number's decimal form. For example, 12.5
        // gives 12 and 50, producing "One Two  and Five Zero".
        long lPaisa = BigDecimal.valueOf(dblNumber).movePointRight(2).longValue() - lNumber * 100L;
        String strWords = "";
        strWords = (new StringBuffer(strWords)).append(getWordDescription(lNumber)).append(" ").toString();
        if(lPaisa > 0L)
        {
            strWords = (new StringBuffer(strWords)).append(" and ").toString();
            strWords = (new StringBuffer(strWords)).append(getWordDescription(lPaisa)).toString();
        }
        return strWords;
    }

    /**
     * Going through Float.toString parses the digits the float prints as, not its widened double
     * value.
     */
    public String getWordDescription(float fNumber)
    {
        return getWordDescription(Float.toString(fNumber));
    }

    public String getWordDescription(long lNumber)
    {
        StringBuffer sbResult = new StringBuffer();
        int iDigit = 0;
        // A negative number is spelled "Minus" and its digits, as a negative remainder would index
        // outside BASE_STRING. The do-while lets zero still yield "Zero".
        if(lNumber < 0L)
            return (new StringBuffer("Minus ")).append(getWordDescription(-lNumber)).toString();
        // Digits come off the low end, so each word is inserted at the front: for 305 the buffer
        // goes "Five ", "Zero Five ", "Three Zero Five ".
        do
        {
            iDigit = (int)(lNumber % 10L);
            lNumber /= 10L;
            sbResult.insert(0, " ");
            sbResult.insert(0, BASE_STRING[iDigit]);
        } while(lNumber > 0L);
        // Drops the trailing space left by the last insert.
        sbResult.deleteCharAt(sbResult.length() - 1);
        return sbResult.toString();
    }

    public String getWordDescription(String strNumber)
    {
        double dbNumber;
        try
        {
            dbNumber = Double.valueOf(strNumber).doubleValue();
        }
        catch(NumberFormatException exp)
        {
            // Unparseable text such as "abc" is spelled as zero; a null string throws instead,
            // since Double.valueOf rejects it with a NullPointerException.
            dbNumber = 0.0D;
        }
        return getWordDescription(dbNumber);
    }

    public static void main(String args[])
    {
        // Prints the spelling of one command-line number and exits; any other argument count
        // prints usage.
        if(args.length == 1)
        {
            String strNumber = args[0];
            DefaultWordFormatter wordFormatter = new DefaultWordFormatter();
            System.out.println((new StringBuffer("Word Description of number ")).append(strNumber).append(": ").append(wordFormatter.getWordDescription(strNumber)).toString());
            System.exit(0);
        } else
        {
            System.out.println("Usage: DefaultWordFormatter numbervalue");
            System.exit(0);
        }
    }

    private static final String BASE_STRING[] = {
        "Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine"
    };
    private static final String ONLY = " Only";

}
