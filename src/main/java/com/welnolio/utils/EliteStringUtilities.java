/*
 * Static string helpers for escaping regular-expression metacharacters, joining a Vector into a
 * comma list, locale-based number formatting, character and token replacement, tag substitution,
 * null-to-dash display defaults and reading a whole file into a String. convertToRegExp and
 * makeStringForQuery both go through the tokenizer-based searchAndReplace, while the char overload
 * edits a StringBuffer in place. No state is shared, and getFileContent is the only instance
 * method.
 */
package com.welnolio.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class EliteStringUtilities {
	public static String convertToRegExp(String input)
	  {
		// The backslash must be escaped first: done later, it would double the backslashes that
		// the following steps put before each metacharacter. Example: "a.b" becomes "a\.b".
		input=searchAndReplace(input,"\\","\\\\");
		input=searchAndReplace(input,".","\\.");
		input=searchAndReplace(input,"?","\\?");
		input=searchAndReplace(input,"$","\\$");
		input=searchAndReplace(input,"^","\\^");
		input=searchAndReplace(input,"*","\\*");
		input=searchAndReplace(input,"+","\\+");
		input=searchAndReplace(input,"|","\\|");
		input=searchAndReplace(input,"(","\\(");
		input=searchAndReplace(input,")","\\)");
		input=searchAndReplace(input,"[","\\[");
		input=searchAndReplace(input,"]","\\]");
		input=searchAndReplace(input,"{","\\{");
		input=searchAndReplace(input,"}","\\}");
		
		return input;
	  }
public static String getCSVFromVector(Vector v)
{
    // Elements must be Strings; a space goes before the first and ", " before each later one, so
    // [a, b] gives " a, b" and an empty Vector gives "".
    String result="";
    int i=0;
    for(Enumeration e=v.elements();e.hasMoreElements();i++)
    {
        String s = (String)e.nextElement();
        if(i==0)
            result=result+" "+s;
        else 
    		result=result+", "+s;
    }
    return result;
}	  
public static String getFormattedNumber(double num,int decimal)
	{
		// Minimum of zero fraction digits, grouping on, default locale; with US-style symbols,
		// 1234.5 and 2 give "1,234.5".
		return getFormattedNumber(num,decimal,0,true);
	}
 public static String getFormattedNumber(double num,int maxdecimalpoint,String pattern)
 {
 	DecimalFormat df=new DecimalFormat(); 
	if( (pattern)!=null )
		df.applyPattern(pattern); 
	// Set after the pattern, so this maximum replaces the pattern's; a null pattern keeps the
	// default-locale format.
	df.setMaximumFractionDigits(maxdecimalpoint);
	return df.format(num);
 }
 public static String getFormattedNumber(double num,int maxdecimalpoint,int minDcPoint,boolean isGrouping)
 {
 	
 	NumberFormat nf= NumberFormat.getInstance();
 	nf.setMaximumFractionDigits(maxdecimalpoint);
 	nf.setMinimumFractionDigits(minDcPoint);
 	nf.setGroupingUsed(isGrouping);
	return nf.format(num);
 }
 
 
   public static String searchAndReplace(String s, char findStr, String replaceWith)
  {
    // start indexes the original s, while end indexes the growing buffer, which after k
    // replacements is shifted by k*(replaceWith length - 1).
    int end=0;
    int start=end;
    int maxSpaceForRep = 0;
    int jumpOfEnd=0;
    int replaceCount = 1;
    StringBuffer sb=null;
    start=s.indexOf(findStr,end);
    end=start;
    maxSpaceForRep=replaceWith.length();
    
      // check for occcurance of string
    if(start<0)
    {
            // With no match, s itself is returned.
            return s;
    }
        sb = new StringBuffer(s);
        sb.ensureCapacity(s.length()+(2*maxSpaceForRep));
    
       // Example: "a,b,c" with ',' to "--": the second comma is at 3 in s and at 4 in the buffer,
       // giving "a--b--c"; an empty replacement shifts by -1 per match instead.
       while(start>=0)
       {
              sb.deleteCharAt(end);
              sb.insert(end,replaceWith);
              start=s.indexOf(findStr,start+1);
              // position in the buffer is shifted by the growth of all earlier replacements
              end=start+maxSpaceForRep-1+jumpOfEnd;
              jumpOfEnd=(maxSpaceForRep-1)*replaceCount;
              replaceCount++;
        }
        return sb.toString();
  }
  /**
   * Each pass searches the updated string again from the end of the value just put in, so a value
   * that holds the tag is not replaced again.
   */
  public static  String replaceTag(String s,String tag,String value)
  {
    String tmpValue = s;
    int start = tmpValue.indexOf(tag);
    int len = tag.length();
    while(start>=0)
    {
                      tmpValue = (tmpValue.substring(0,start)+value+tmpValue.substring(start+len,tmpValue.length()));
                      // Example: "<x>-<x>" with tag "<x>" and value "<x>!" gives "<x>!-<x>!",
                      // since the search resumes at 4, past the inserted value.
                      start = tmpValue.indexOf(tag, start+value.length());
    }
    return tmpValue;
  }
    
 public static String searchAndReplace(String s, String findStr, String replaceWith) {
       String rString = s;
       // findStr is used as a set of delimiter characters returned as tokens, so only a
       // one-character findStr can equal a token and be replaced; all other tokens are appended
       // unchanged, and an empty s yields no tokens.
       StringTokenizer sTokenizer = new StringTokenizer(rString,findStr,true);
       if(sTokenizer.hasMoreElements())
          {
                rString = (String) sTokenizer.nextElement();
                if (rString.equalsIgnoreCase(findStr))
                    rString = replaceWith;
                
                while(sTokenizer.hasMoreElements())
                {
                    String tmp = (String)sTokenizer.nextElement();
                    if (!tmp.equals(findStr))
                        rString = rString + tmp;
                    else
                        rString = rString + replaceWith;
                }
          }
		return rString;
  } 
  
  
  public  String getFileContent(String fname) throws FileNotFoundException,IOException
	{
		File inFile = new File(fname);
		FileInputStream fis = new FileInputStream(inFile);
		int i =1;
		ByteArrayOutputStream byteOut = new  ByteArrayOutputStream();
		BufferedInputStream br = new  BufferedInputStream(fis);
		try
		{
			// Reads byte by byte until read returns -1, which ends the loop through its condition;
			// closing the buffered stream also closes the file stream, and the bytes are decoded
			// with the platform default charset.
			while (i>=0)
			{   
				i = br.read();
				if (i==-1) continue;
				byteOut.write(i);
			}
		}
		finally
		{
			br.close();
		}
		return(byteOut.toString());
	}
   

  /**
   * A null, blank, "null" or "None" value (in any case) becomes "---".
   */
  public static String replaceHtmlNullValue(String s)
	{
		String result=s;
		String strDefVal="---";
		if(s==null)
		{
			result = strDefVal;
		}
		else if(s.trim().equalsIgnoreCase(""))
		{
			result = strDefVal;
		}
		else if(s.equalsIgnoreCase("null"))
		{
			result = strDefVal;
		}
		else if(s.equalsIgnoreCase("None"))
		{
			result = strDefVal;
		}
		
		// Only the blank test trims; "null" and "None" are compared with the whole value, so "
		// null " is returned as given.
		return result;
	}

public static String makeStringForQuery(String inStr,String findStr,String replaceStr)
{
	// Example: "O'Neil" with "'" and "''" gives "O''Neil"; with no match, inStr itself is
	// returned.
	int indexValue=inStr.indexOf(findStr);
	String outStr=inStr;
	if(indexValue>=0)
		outStr=searchAndReplace(inStr,findStr,replaceStr);
	return outStr;
}	
}
