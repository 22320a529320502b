/*
 * Hook with two completion methods, one for exercises, one for routines.
 */
package com.renlefen.liftclub.callback;

public interface SyncCallback<E> {
    public void doAfterSyncExercises(E e);

    public void doAfterSyncRoutines(E e);
}
