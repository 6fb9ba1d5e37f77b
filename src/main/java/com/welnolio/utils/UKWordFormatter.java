/*
 * Spells numbers in English words using crore (ten million), lakh (hundred thousand), thousand and
 * hundred groups. The double overload splits a value into a whole part and a two-digit fraction,
 * spells each through processNum and joins them with "and". The float and String overloads go
 * through decimal text, and an unparsable String reads as zero. processNum divides off each group,
 * spells the group's count recursively and maps the last two digits through BASE_STRING and the
 * tens words.
 */
package com.welnolio.utils;

import java.math.BigDecimal;

public class UKWordFormatter implements IWordFormatter
{
	public UKWordFormatter()
	{
		super();
	}

	/**
	 * The float's own decimal form is spelled, so 1.15f keeps a fraction of 15.
	 */
	public String getWordDescription(float number)
	{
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
     // Example: 5.5 gives 550 - 500 = 50, so the output is "Five and Fifty".
     long decPart = BigDecimal.valueOf(number).movePointRight(2).longValue() - (wholePart*100) ;
     // A zero whole part gives "Zero", so 0.5 reads as Zero and Fifty.
     result += getWordDescription(wholePart);
     if (decPart > 0)
     {
     	if (!result.equals(""))
     		result+=" and ";
     	result += getWordDescription(decPart);
     }
     return result;
   }
   private static final String ONLY="Only";
   /**
    * Index 0 is empty, so exact tens end with a space: 20 gives " Twenty ".
    */
   public static final String BASE_STRING[] =
   {
   	"","One","Two","Three","Four","Five","Six","Seven","Eight","Nine",
      	"Ten","Eleven","Twelve","Thirteen",
	 	"Fourteen","Fifteen","Sixteen","Seventeen",
	 	"Eighteen","Nineteen"
 	};

   /**
    * Spells the single argument through the String overload, otherwise prints usage; both paths
    * exit with status 0.
    */
   public static void main(String[] args)
   {
     if(args.length ==1){
  	 String param=args[0];
	 UKWordFormatter ukwf = new UKWordFormatter();
	 System.out.println("Word Description of number " +param+ ": "+ukwf.getWordDescription(param));
	 System.exit(0);
	 }
     else{
   	    System.out.println("Usage: UKWordFormatter numbervalue");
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


     // Example: 12345678 gives One Crore, Twenty Three Lakh, Forty Five Thousand, Six Hundred and
     // a last Seventy Eight. Group words keep their own spaces, so runs of two spaces occur in the
     // output.
     if(whole>=10000000){
		   long tmp = whole/10000000;
		   prefix += processNum(tmp)+" Crore ";
		   remains=whole%10000000;
     		whole=remains;

   	 }
     if(whole>=100000){
		   long tmp = whole/100000;
		   prefix += processNum(tmp)+" Lakh ";
		   remains=whole%100000;
     		whole=remains;

   	 }
   	 if(whole>=1000) {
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
   	 } else if (whole >= 80) {
      	 sufix = " Eighty "+BASE_STRING[(int)(whole-80)];
   	 } else if (whole >= 70) {
      	 sufix = " Seventy "+BASE_STRING[((int)whole-70)];
   	 } else if (whole >= 60) {
      	 sufix = " Sixty "+BASE_STRING[((int)whole-60)];
   	 }else if (whole >= 50) {
      	 sufix = " Fifty "+BASE_STRING[((int)whole-50)];
   	 }else if (whole >= 40) {
      	 sufix = " Forty "+BASE_STRING[((int)whole-40)];
   	 }else if (whole >= 30) {
      	 sufix = " Thirty "+BASE_STRING[((int)whole-30)];
   	 }else if(whole>=20){
      	 sufix = " Twenty "+BASE_STRING[((int)whole-20)];
   	 }else if (whole >= 1) {
      	 sufix = BASE_STRING[(int)whole] ;
   	 }else if (prefix.trim().length() == 0) {
      	 sufix = "Zero";
   	 } 
   	 return prefix+sufix;
   }
}
