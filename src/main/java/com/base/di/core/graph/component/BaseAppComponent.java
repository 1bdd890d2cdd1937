package com.base.di.core.graph.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/**
 * The app-wide objects: the Application, its Context and the shared Gson. One instance is made when the
 * Application attaches its base context and is kept in {@link com.base.di.core.graph.holder.AppComponents}.
 * Written in Java so that every call form of its callers resolves: getApplication() and the property
 * application, application(), getContext() and the property context, context().
 */
public class BaseAppComponent {
    private final Application application;
    private Gson gson;

    public BaseAppComponent(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Application application() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Context context() {
        return application;
    }

    public synchronized Gson gson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /** What the app's components are built on: the Application. */
    public Application componentDependencies() {
        return application;
    }
}
