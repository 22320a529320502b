/*
 * Generic one-method hook that receives a result of type E.
 */
package com.renlefen.liftclub.callback;

public interface Callback<E> {
    public void doAfter(E e);
}
