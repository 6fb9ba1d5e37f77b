/*
 * Spells numbers in English words using billion, million, thousand and hundred groups. The double
 * overload splits a value into a whole part and a two-digit fraction, spells each with processNum
 * and joins them with "and". The float and String overloads go through decimal text, and an
 * unparsable String reads as zero. processNum divides off each group, spells the group's count
 * recursively and maps the last two digits through BASE_STRING and the tens words.
 */
package com.welnolio.utils;

import java.math.BigDecimal;

public class USWordFormatter implements IWordFormatter
{
	public USWordFormatter()
	{
		super();
	}

	public String getWordDescription(float number)
  	{
    	// Float.toString keeps the float's own decimal digits, so 1.15f gives a fraction of 15.
    	return getWordDescription(Float.toString(number));
  	}
  /**
     * Returns description of words written in a particular language
     * for the whole number.
     * @param number
     */
  public String getWordDescription(long number)
  {
    return processNum(number);
  }
  public String getWordDescription(String value)
  {
  	double dblValue = 0.0;
  	try
  	{
  		// An unparsable value leaves 0.0, so "abc" gives "Zero".
  		dblValue=Double.valueOf(value).doubleValue();
  	}catch(NumberFormatException nfe)
  	{
  	}
  	return getWordDescription(dblValue);
  }

   public String getWordDescription(double number)
   {
     if (number < 0)
     	return "Minus "+getWordDescription(-number);
     String  result="";
     long  wholePart = (long)(number);
     // Only the first two decimal places of the number's decimal form are kept, by truncation.
     // Example: 5.5 gives a fraction of 50, so the output is "Five and Fifty".
     long decPart = BigDecimal.valueOf(number).movePointRight(2).longValue() - (wholePart*100) ;
     // A zero whole part gives "Zero", so 0.25 reads as Zero and Twenty Five.
     result += processNum(wholePart);
     if (decPart > 0)
     {
     	if (!result.equals(""))
     		result+=" and ";
     	result += processNum(decPart);
     }
     return result;
   }
   private static final String ONLY="Only";

   /**
    * Index 0 is a single space, so exact tens end with two spaces: 40 gives " Forty  ".
    */
   public static final String BASE_STRING[] =
   {
   	" ","One","Two","Three","Four","Five","Six","Seven","Eight","Nine","Ten","Eleven","Twelve","Thirteen",
	"Fourteen","Fifteen","Sixteen","Seventeen","Eighteen","Nineteen"
   };

   /**
    * Spells the single argument through the String overload, otherwise prints usage; both paths
    * exit with status 0.
    */
   public static void main(String[] args)
   {
     if(args.length ==1){
  		 String param=args[0];
  		 USWordFormatter uswf = new USWordFormatter();
  		 System.out.println("Word Description of number " +param+ ": "+uswf.getWordDescription(param));
  		 System.exit(0);
	 }
     else{
   	    System.out.println("Usage: USWordFormatter numbervalue");
   	    System.exit(0);
   	 }     
   }
   public String processNum(long number)
   {
     if(number < 0)
     	return "Minus "+processNum(-number);
     long remains = number;
     long whole = 0;
     String prefix="";
     String sufix="";
             whole = remains;
     // Example: 1234567 gives One Million, then Two Hundred Thirty Four Thousand, then Five
     // Hundred and a last Sixty Seven, with each group count spelled by recursion.
     if(whole>=1000000000){
		   long tmp = whole/1000000000;
		   prefix += processNum(tmp)+" Billion ";
		   remains=whole%1000000000;
     		whole=remains;
     	
   	}
   	if(whole>=1000000){
   		   long tmp = whole/1000000;
   		   prefix += processNum(tmp)+" Million ";
   		   remains=whole%1000000;
     		whole=remains;
     		
   	} 
   	if(whole>=1000){
	   	long tmp = whole /1000;
	   	prefix += processNum(tmp)+" Thousand ";
	   	remains = whole %1000;
	   	whole = remains;
  	}
   	if(whole>=100){
		   long tmp = whole/100;
		   prefix += processNum(tmp) +" Hundred ";

		   remains=whole%100;
     		whole=remains;
   	}
   	if(whole>=90){
    	 sufix = " Ninety "+BASE_STRING[(int)(whole-90)];
   	}else if(whole>=80) {
      	 sufix = " Eighty "+BASE_STRING[(int)(whole-80)];
   	}else if(whole>=70) {
      	 sufix = " Seventy "+BASE_STRING[((int)whole-70)];
   	}else if(whole>=60) {
      	 sufix = " Sixty "+BASE_STRING[((int)whole-60)];
   	}else if (whole >= 50) {
      	 sufix = " Fifty "+BASE_STRING[((int)whole-50)];
   	}else if (whole >= 40) {
      	 sufix = " Forty "+BASE_STRING[((int)whole-40)];
   	}else if (whole >= 30) {
      	 sufix = " Thirty "+BASE_STRING[((int)whole-30)];
   	}else if (whole >= 20) {
      	 sufix = " Twenty "+BASE_STRING[((int)whole-20)];
   	}else if (whole >= 1) {
      	 sufix = BASE_STRING[(int)whole] ;
   	}else if (prefix.trim().length() == 0) {
      	 sufix = "Zero";
   	} 
   	return prefix+sufix;
   }
}
