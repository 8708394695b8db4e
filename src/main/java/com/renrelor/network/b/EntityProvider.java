package com.renrelor.network.b;

import org.apache.http.HttpEntity;

/**
 * 请求实体生成接口.
 *
 */
public abstract class EntityProvider<T> {

    /**
     * 生成请求主体.
     *
     * @return the http entity
     */
    public abstract HttpEntity createEntity();
}
