/*
 * Gson TypeToken subclass whose superclass captures Map<String,String>, giving GenderUpdateThread
 * that full generic type for parsing.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken
    extends TypeToken<Map<String,String>>
{
    final GenderUpdateThread parent;

    StringMapTypeToken(GenderUpdateThread genderupdatethread)
    {
        parent = genderupdatethread;
    }
}
