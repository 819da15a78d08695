/*
 * Pretty-prints JSON text character by character, adding newlines and four-space indentation at
 * braces, brackets and commas outside string literals. It also holds a shared Gson configured with
 * custom deserializers.
 */
package app.operate2;

import com.bytedance.tools.codelocator.utils.WAssemDeserializer;
import com.bytedance.tools.codelocator.utils.WVScopeDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.model3.ComponentNode;
import app.model3.VNode;

public class JsonFormatter{

  // json格式化工具
  public static String format(String json){
    if(json==null||"".equals(json)){
      return "";
    }
    StringBuilder sb=new StringBuilder();
    char last='\0';
    char current='\0';
    int indent=0;
    boolean quote=false;
    // last keeps the previous character so that a quote or comma preceded by a backslash is
    // treated as escaped; for example {"a":1} becomes {, newline, four spaces, "a":1, newline, }.
    for(int i=0;i<json.length();i++){
      last=current;
      current=json.charAt(i);
      switch(current){
      case'{':
      case'[':
      case'"':
        sb.append(current);
        // The quote falls through to the check below, but current!='"' there keeps it from ever
        // getting a newline.
        if(current=='"'&&last!='\\'){
          quote=!quote;
        }
      if(!quote&&current!='"'){
        // An empty array [] stays on one line: the closing bracket is appended and skipped via
        // ++i, so indent is left unchanged.
        if(json.length()>i+1&&current=='['&&json.charAt(i+1)==']'){
          sb.append(json.charAt(++i));
        }else{
          sb.append('\n');
          indent++;
          resetLength(sb,4,indent);
        }
      }
        break;
      case',':
        sb.append(current);
        if(last!='\\'&&!quote){
          sb.append('\n');
          resetLength(sb,4,indent);
        }
        break;
      case'}':
      case']':
        if(!quote){
          sb.append('\n');
          indent--;
          resetLength(sb,4,indent);
        }
        sb.append(current);
        break;
      default:
        sb.append(current);
      }
    }
    return sb.toString();
  }

  // 追加 deep 层缩进，每层 tabLength 个空格
  private static void resetLength(StringBuilder sb,int tabLength,int deep){
    for(int i=0;i<deep;i++){
      for(int i2=0;i2<tabLength;i2++){
        sb.append(" ");
      }
    }
  }

  /**
   * disableHtmlEscaping keeps characters such as < and & literal in the output, and ComponentNode
   * and VNode are read through the registered deserializers.
   */
  public static Gson GSON=new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(ComponentNode.class,new WAssemDeserializer()).registerTypeAdapter(VNode.class,new WVScopeDeserializer()).create();
}
