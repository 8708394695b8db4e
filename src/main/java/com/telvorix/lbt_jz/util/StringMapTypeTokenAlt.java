package com.telvorix.lbt_jz.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Same captured type as StringMapTypeToken, Map<String, String>, as a Gson TypeToken.
 */
class StringMapTypeTokenAlt extends TypeToken<Map<String, String>> {

}
