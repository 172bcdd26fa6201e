/*
 * Marker interface with no methods; implementers need provide nothing.
 */
package com.gu.huawei.callback;

public interface ActionCallback {
}
