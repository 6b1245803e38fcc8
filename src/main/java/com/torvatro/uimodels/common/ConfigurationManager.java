/*
 * Static configuration helpers: a fixed default view type, an XML config string built from a host
 * and port, and the list of supported header locales, read from runtime values and converted to
 * ApplicationLanguage.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.dependencyvalues.RuntimeValueListImpl;
import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.ApplicationLanguage;
import com.torvatro.uimodels.ApplicationLanguageUtils;
import com.torvatro.uimodels.model.myshows.OnePassViewType;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ConfigurationManager extends HxObject {
   public ConfigurationManager(EmptyObject empty) {
   }

   public ConfigurationManager() {
      __hx_ctor_com_torvatro_uimodels_common_ConfigurationManager(this);
   }

   public static void __hx_ctor_com_torvatro_uimodels_common_ConfigurationManager(ConfigurationManager __hx_this) {
   }

   public static Object __hx_createEmpty() {
      return new ConfigurationManager(EmptyObject.EMPTY);
   }

   public static Object __hx_create(Array args) {
      return new ConfigurationManager();
   }

   public static OnePassViewType getDefaultOnePassViewType() {
      return OnePassViewType.MY_EPISODES;
   }

   /**
    * Concatenates host and port into a fixed template without escaping them. For example, host "h"
    * and port 80 give
    * "...<Host>h</Host>...<JsonPort>80</JsonPort><MindRpcProtocol>2</MindRpcProtocol>...", and
    * every other element stays constant.
    */
   public static String getMindConfig(String host, int jsonPort) {
      return (("<config>\n          <Host>" + host) + "</Host>\n          <JsonPort>") + jsonPort + "</JsonPort>" + "<MindRpcProtocol>2</MindRpcProtocol>\n          <RequestTimeout>20000</RequestTimeout>\n          <debugEnv><name>Logger</name><level>4</level></debugEnv>\n          <debugEnv><name>PrintRequestJson</name><level>4</level></debugEnv>\n          <debugEnv><name>PrintResponseJson</name><level>4</level></debugEnv>\n          </config>";
   }

   public static Array<ApplicationLanguage> getSupportedMrpcHeaderLocaleArray() {
      Array<ApplicationLanguage> supportedMrpcHeaderLocaleArray = new Array<ApplicationLanguage>();
      // Reads the runtime list named SUPPORTED_MRPC_HEADER_LOCALES, passing null for both extra
      // arguments.
      RuntimeValueListImpl list = RuntimeValues.getList(RuntimeValueEnum.SUPPORTED_MRPC_HEADER_LOCALES, null, null);
      int listValueCount = list.getValueCount();

      // Converts the entries in list order, so the result has one ApplicationLanguage per entry;
      // an empty list gives an empty array.
      for(int index = 0; index < listValueCount; ++index) {
         supportedMrpcHeaderLocaleArray.push(ApplicationLanguageUtils.localeStringToApplicationLanguage(list.getStringValue(index)));
      }

      return supportedMrpcHeaderLocaleArray;
   }
}
