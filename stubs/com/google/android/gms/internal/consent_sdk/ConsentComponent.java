// Stand-in for the consent library's component (and its update handler): built once per application, nothing is fetched.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.ump.ConsentInformation;

import androidx.preference.PreferenceManager;

public final class ConsentComponent {
    /** application instance */
    public Object application;
    /** the update handler's executor; the component leaves it null */
    public Object executor;
    public Object X;
    public Object formBuilderProvider;
    public Object Z;
    public Object consentInformationProvider;
    public Object b0;

    private static ConsentComponent component;

    /** The component for the app's context, built once per application. */
    public static synchronized ConsentComponent forContext(Context context) {
        Context application = context.getApplicationContext();
        if (component == null || ((InstanceProvider) component.application).instance != application) {
            ConsentComponent handler = new ConsentComponent();
            handler.executor = ContextCompat.getMainExecutor(application);
            ConsentInformation information = new ConsentInformation();
            information.updateHandler = handler;
            information.store = new ConsentInformation.Store();
            information.store.prefs = PreferenceManager.getDefaultSharedPreferences(application);
            FormBuilder builder = new FormBuilder();
            ConsentComponent built = new ConsentComponent();
            built.application = new InstanceProvider(application);
            built.consentInformationProvider = ProviderWrapper.of(new InstanceProvider(information));
            built.formBuilderProvider = ProviderWrapper.of(new InstanceProvider(builder));
            builder.formFactoryProvider = ProviderWrapper.of(new InstanceProvider(new FormFactory(built)));
            component = built;
        }
        return component;
    }
}
