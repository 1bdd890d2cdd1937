package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidAutoSize (served only from JitPack): the activities left unadapted. */
public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        cancelAdaptList.add(targetClass.getCanonicalName());
        return this;
    }
}
