/*
 * Gson TypeToken that keeps the generic type Map<String, Object> at runtime.
 */
package com.telvorix.lbt_jz.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ObjectMapTypeToken extends TypeToken<Map<String, Object>> {

}
