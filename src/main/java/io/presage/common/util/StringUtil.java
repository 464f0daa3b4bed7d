/*
 * Static string helpers; normalize's regex \s removes tabs and line breaks as well as spaces.
 */
package io.presage.common.util;

public final class StringUtil {

   private StringUtil() {}

   // The message without its white space, so that "method": "close" reads as "method":"close"
   public static String normalize(String message) {
      return message.replaceAll("\\s", "");
   }
}
