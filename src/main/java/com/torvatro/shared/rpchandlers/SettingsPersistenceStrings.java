/*
 * Holds the persistence key strings for four settings groups (display, parental controls,
 * recording and system info) as public static fields set in static initialisers. The class has no
 * instance state, and its constructors do nothing.
 */
package com.torvatro.shared.rpchandlers;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class SettingsPersistenceStrings
  extends haxe.lang.HxObject
{
  public SettingsPersistenceStrings(){
    __hx_ctor_com_torvatro_shared_rpchandlers_SettingsPersistenceStrings(this);
  }
  
  
  public SettingsPersistenceStrings(EmptyObject empty){}
  
  
  public static void __hx_ctor_com_torvatro_shared_rpchandlers_SettingsPersistenceStrings(SettingsPersistenceStrings strings){}
  
  
  public static Object __hx_createEmpty(){
    return new SettingsPersistenceStrings(EmptyObject.EMPTY);
  }
  
  
  public static Object __hx_create(Array arr){
    return new SettingsPersistenceStrings();
  }
  
  
  /**
   * These fields are not final, so they are not compile-time constants, and any code that assigns
   * one changes the key every later reader sees.
   */
  public static String SETTINGS_DISPLAY;
  static {
    SettingsPersistenceStrings.SETTINGS_DISPLAY = "settingsGroupDisplay";
  }
  
  
  public static String SETTINGS_PARENTAL_CONTROLS;
  static {
    SettingsPersistenceStrings.SETTINGS_PARENTAL_CONTROLS = "settingsGroupParentalControls";
  }
  
  
  public static String SETTINGS_RECORDING;
  static {
    SettingsPersistenceStrings.SETTINGS_RECORDING = "settingsGroupRecording";
  }
  
  
  public static String SETTINGS_SYSTEM_INFO;
  static {
    SettingsPersistenceStrings.SETTINGS_SYSTEM_INFO = "settingsGroupSystemInfo";
  }
  
  
}
