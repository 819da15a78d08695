/*
 * Small static helpers for null-safe equality, combined hashing, identity hash codes as
 * fixed-width hex, and gzip compression of strings.
 */
package app.operate2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

public class ObjectUtils{

  // 空安全的相等比较
  public static boolean equalsNullSafe(Object a,Object b){
    if(a==b){
      return true;
    }
    // Reached only when the references differ, so a null a means b is non-null and the result is
    // false.
    if(a==null){
      return false;
    }
    return a.equals(b);
  }

  // 多个对象生成hash值
  public static int hashOf(Object... objects){
    return Arrays.hashCode(objects);
  }

  public static String identityHex(Object obj){
    if(obj==null){
      return intToHex(0);
    }
    return intToHex(System.identityHashCode(obj));
  }

  public static String intToHex(int i){
    return padHex(Integer.toHexString(i));
  }

  // 右对齐到 8 位，不足往前面填充0，并转大写
  public static String padHex(String hex){
    // %8s left-pads with spaces, which then become zeros; for example, 255 gives ff and then
    // 000000FF. Input longer than eight characters is not truncated.
    return String.format("%8s",hex).replace("-","0").replace(" ","0").toUpperCase();
  }

  public static byte[] gzip(String str) throws IOException{
    ByteArrayOutputStream out=new ByteArrayOutputStream();
    GZIPOutputStream gzip=new GZIPOutputStream(out);
    gzip.write(str.getBytes(Charset.forName("UTF-8")));
    // close finishes the gzip stream and writes its trailer, so the bytes read afterwards form a
    // complete gzip file.
    gzip.close();
    return out.toByteArray();
  }
}
