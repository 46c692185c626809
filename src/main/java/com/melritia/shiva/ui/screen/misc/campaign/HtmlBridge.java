package com.melritia.shiva.ui.screen.misc.campaign;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import callback.ActionRunnable;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Puente JavaScript expuesto al WebView.
 *
 * Los métodos públicos [confirm], [dismiss] y [completed] son llamados por el HTML
 * de las campañas y despachan el callback correspondiente en el hilo principal
 * mediante [mainHandler]. [postEvent] despacha directamente en el hilo que lo llama.
 *
 * @param eventDispatcher Función de despacho con firma (eventName, data) → Boolean.
 * @param completeCallback Invocado en el hilo principal al llamar a [completed].
 * @param confirmCallback Invocado en el hilo principal al llamar a [confirm].
 * @param dismissCallback Invocado en el hilo principal al llamar a [dismiss].
 */
public final class HtmlBridge {

    public final Function2 eventDispatcher;
    public final Function0 completeCallback;
    public final Function0 confirmCallback;
    public final Function0 dismissCallback;
    /**
     * Bound to the main looper so that confirm, dismiss and completed run their callbacks on the
     * UI thread, not on the JavaScript bridge thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HtmlBridge(
            @NonNull Function2 eventDispatcher,
            @NonNull Function0 completeCallback,
            @NonNull Function0 confirmCallback,
            @NonNull Function0 dismissCallback
    ) {
        this.eventDispatcher = eventDispatcher;
        this.completeCallback = completeCallback;
        this.confirmCallback = confirmCallback;
        this.dismissCallback = dismissCallback;
    }

    @JavascriptInterface
    public final void confirm() {
        mainHandler.post(new ActionRunnable(1, confirmCallback));
    }

    @JavascriptInterface
    public final void dismiss() {
        mainHandler.post(new ActionRunnable(2, dismissCallback));
    }

    @JavascriptInterface
    public final void completed() {
        mainHandler.post(new ActionRunnable(3, completeCallback));
    }

    /**
     * Recibe un evento desde JavaScript.
     *
     * [data] llega como JSON string desde JS. Se parsea a `Map<String, Any?>`
     * antes de despachar. La longitud se valida antes de parsear.
     *
     * Esta función no conoce ningún campo del payload: valida transporte
     * (longitud, JSON válido) y delega todo lo demás a [eventDispatcher].
     *
     * @param event Nombre del evento.
     * @param data JSON de un objeto generado en JS.
     * @return el resultado de [eventDispatcher]; `false` si excede 8192 caracteres o no es un objeto JSON válido.
     */
    @JavascriptInterface
    public final boolean postEvent(@NonNull String event, @NonNull String data) {
        boolean dispatched;
        // Payloads over 8192 chars are rejected before Gson sees them; exactly 8192 is still
        // parsed.
        if (data.length() <= 8192) {
            Type type = (new HtmlBridge$postEvent$type$1()).getType();
            Object parsed;
            // Any parse failure, such as malformed JSON or a top-level array, is caught here and
            // never reaches JavaScript as an exception.
            try {
                parsed = (Map) new Gson().fromJson(data, type);
            } catch (Throwable cause) {
                parsed = new Result.Failure(cause);
            }
            Object map = parsed;

            // Both a Failure and a null result leave payload null, so the dispatcher is skipped.
            // Gson returns null for an empty string or the string "null".
            Map payload = map instanceof Result.Failure ? null : (Map) map;

            if (payload != null) {
                // Runs on the thread that called postEvent, not on mainHandler.
                dispatched = (Boolean) eventDispatcher.invoke(event, payload);
            } else {
                dispatched = false;
            }
        } else {
            dispatched = false;
        }
        return dispatched;
    }
}
