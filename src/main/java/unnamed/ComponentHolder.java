/*
 * Pairs two untyped fields, target and listeners, whose meaning is set by whichever constructor
 * ran, and groups methods that each expect one such pairing. The pairings cover a fragment
 * lifecycle dispatcher, a work registration map guarded by a lock object, a prefixed logger, a
 * command-name-to-handler table for evaluating function calls, an EditText helper, an intent
 * launcher, a messenger picked by binder descriptor, animation holders and gradient colour and
 * position arrays. Static helpers count full groups, wrap key listeners and call a function for an
 * int result. Each method casts the fields to the types its own constructor stored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ComponentHolder {
    /**
     * Both fields are plain Objects. Calling a method on a holder built by a different constructor
     * fails with ClassCastException when the method casts a field.
     */
    public final Object target;
    public final Object listeners;

    /**
     * Fragment-lifecycle pairing: target is the fragment manager and listeners is a copy-on-write
     * list, so the dispatch methods can iterate it while other code adds or removes entries.
     */
    public ComponentHolder(FragmentManagerImpl fragment_manager_impl) {
        super();
        this.target = fragment_manager_impl;
        this.listeners = new CopyOnWriteArrayList();
    }
    /**
     * Work-registration pairing: target is the WorkSpec-to-task map and listeners is a bare Object
     * used only as the monitor for every map access. The char[] argument only selects this
     * overload.
     */
    public ComponentHolder(char[] marker) {
        super();
        this.listeners = new Object();
        this.target = new LinkedHashMap();
    }

    public ComponentHolder(ObservedSource intersecting_view) {
        super();
        this.target = intersecting_view;
        this.listeners = new LinkedHashSet();
    }
    /**
     * getClass() serves as a null check, throwing NullPointerException before anything is stored.
     */
    public ComponentHolder(ListenerSource edit_text) {
        super();
        edit_text.getClass();
        this.target = edit_text;
        this.listeners = new ArrayList();
    }

    /**
     * listeners is a ChannelStateHelper built around the same EditText; applyEditTextAttributes
     * and wrapInputConnection read their objects from it.
     */
    public ComponentHolder(EditText edit_text) {
        super();
        this.target = edit_text;
        this.listeners = new ChannelStateHelper(edit_text);
    }

    /**
     * Launcher pairing: the stored intent is reused by startActivityWithData, and the bundle is
     * passed as activity start options.
     */
    public ComponentHolder(Intent intent, Bundle bundle) {
        super();
        this.target = intent;
        this.listeners = bundle;
    }

    /**
     * The byte[] argument only selects this overload, which creates two empty sorted maps.
     */
    public ComponentHolder(byte[] marker) {
        super();
        this.target = new TreeMap();
        this.listeners = new TreeMap();
    }

    public ComponentHolder(String log_tag) {
        this(log_tag, null);
    }

    /**
     * Logger pairing: listeners holds the log tag and target holds the optional prefix used by
     * formatMessage. An empty or null tag is rejected here, so the log methods always have a tag.
     */
    protected ComponentHolder(String log_tag, String prefix) {
        super();
        PlayServicesPreconditions.checkNotEmpty(log_tag, "The log tag cannot be null or empty.");
        this.listeners = log_tag;
        this.target = prefix;
    }

    /**
     * The component name goes in listeners and the binder in target, the reverse of the order of
     * the parameters.
     */
    public ComponentHolder(ComponentName component_name, IBinder binder) {
        super();
        this.listeners = component_name;
        this.target = binder;
    }

    /**
     * Both arrays are ignored; this delegates to the short[] overload, giving two empty
     * SparseIntArrays.
     */
    public ComponentHolder(byte[] marker, char[] other_marker) {
        this((short[])null);
    }

    public ComponentHolder(short[] marker) {
        super();
        this.listeners = new SparseIntArray();
        this.target = new SparseIntArray();
    }

    /**
     * Builds the evaluator table from command name to handler, with a FallbackHandler in listeners
     * for names no handler claims. Registration order matters, because a name listed by two
     * handlers ends up mapped to the one registered later.
     */
    public ComponentHolder() {
        super();
        this.target = new HashMap();
        this.listeners = new FallbackHandler();
        this.registerProvider(new ComparisonHandler());
        this.registerProvider(new ControlHandler());
        this.registerProvider(new FunctionHandler());
        this.registerProvider(new LogicHandler());
        this.registerProvider(new MathHandler());
        this.registerProvider(new ObjectHandler());
        this.registerProvider(new VariableHandler());
    } 
    /**
     * Picks the wrapper by the binder's interface descriptor. On success exactly one field is
     * non-null: target holds a Messenger for the platform descriptor, or listeners holds the
     * compat messenger for the other one.
     */
    public ComponentHolder(IBinder binder) throws RemoteException {
        super();
        String s = binder.getInterfaceDescriptor();
        if(Objects.equals(s, "android.os.IMessenger")) {
            this.target = new Messenger(binder);
            this.listeners = null;
            return;
        }
        // Any other descriptor, including a null one, is logged and rejected with RemoteException,
        // so no holder is created for an unknown binder.
        if(!Objects.equals(s, "com.google.android.gms.iid.IMessengerCompat")) {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: " + s);
            throw new RemoteException();
        }
        this.listeners = new CloudMessagingMessengerCompat(binder);
        this.target = null;
    }

    public ComponentHolder(Animation animation) {
        super();
        this.listeners = animation;
        this.target = null;
    }

    /**
     * The single animator is wrapped in a new AnimatorSet held in target; listeners stays null.
     */
    public ComponentHolder(Animator animator) {
        super();
        this.listeners = null;
        this.target = new AnimatorSet();
        ((AnimatorSet)this.target).play(animator);
    }

    /**
     * Gradient pairing: colours go to an int array in target and positions to a parallel float
     * array in listeners, with the length taken from colors. positions must have at least as many
     * entries, or get(i) throws. A null element fails when it is unboxed.
     */
    public ComponentHolder(List colors, List positions) {
        super();
        int size = colors.size();
        this.target = new int[size];
        this.listeners = new float[size];
        int i = 0;
        while(i < size) {
            int temp_color = ((Integer)colors.get(i)).intValue();
            ((int[])this.target)[i] = temp_color;
            float temp_position = ((Float)positions.get(i)).floatValue();
            ((float[])this.listeners)[i] = temp_position;
            ++i;
        }
    }
    /**
     * listeners gets the name and target gets the value. Only name is null-checked, so value may
     * be null.
     */
    public ComponentHolder(String name, String value, byte[] marker) {
        super();
        name.getClass();
        this.listeners = name;
        this.target = value;
    }

    public ComponentHolder(String name, String value, byte[] marker, byte[] other_marker) {
        super();
        name.getClass();
        this.listeners = name;
        this.target = value;
    }

    public ComponentHolder(CastDevice cast_device, String device_name) {
        super();
        this.target = cast_device;
        this.listeners = device_name;
    }

    public ComponentHolder(byte[] marker, byte[] other_marker) {
        super();
        this.target = new ReentrantLock();
        this.listeners = new LinkedHashMap();
    }

    public ComponentHolder(WorkGroupRegistry registry, TaskExecutor executor) {
        super();
        registry.getClass();
        executor.getClass();
        this.target = registry;
        this.listeners = executor;
    }

    /**
     * Same field layout as the other name and value constructors, but here the value is the one
     * null-checked, and name may be null.
     */
    public ComponentHolder(String name, String value, char[] marker) {
        super();
        value.getClass();
        this.target = value;
        this.listeners = name;
    }
    /**
     * Two colours are placed at the ends of the gradient, at positions 0 and 1.
     */
    public ComponentHolder(int start_color, int end_color) {
        super();
        this.target = new int[]{start_color, end_color};
        this.listeners = new float[]{0f, 1f};
    }

    /**
     * Three colours are spaced evenly; the centre colour sits at position 0.5.
     */
    public ComponentHolder(int start_color, int center_color, int end_color) {
        super();
        this.target = new int[]{start_color, center_color, end_color};
        this.listeners = new float[]{0f, 0.5f, 1f};
    }

    public static final void checkUserBuild() {
        Build.TYPE.equals("user");
    }
    public static final void verifyUserBuild() {
        ComponentHolder.checkUserBuild();
    }

    // false only for number key listeners
    public static final boolean isNotNumberKeyListener(KeyListener listener) {
        return !(listener instanceof NumberKeyListener);
    }
    
    /**
     * Calls the function with a one-element argument list. A numeric result is converted to int,
     * and any other result type yields -1, so -1 is ambiguous with a genuine numeric -1.
     */
    public static final int callFunctionForInt(AppConfig config, CallableValue original_function, EvalValue argument) {
        EvalValue called_function = original_function.call(config, Collections.singletonList(argument));
        return called_function instanceof NumberValue ? ValueWriter.toInt(called_function.numberValue()) : -1;
    }

    /**
     * Counts how many complete groups of max_wrap_size fit into n_items, giving n_items /
     * max_wrap_size for a positive size. For example, n_items 5 with max_wrap_size 2 wraps after
     * items 2 and 4, and returns 2. With n_items 0 it returns 0 for any positive size.
     */
    public static final int countWraps(int n_items, int max_wrap_size) {
        int wrap_count = 0;
        int item_index = 0;
        int power = 0;

        // power is incremented at the top of every pass, including the final one, so the exit
        // check sees the count of the next item. That is why the exit test compares power with
        // max_wrap_size again.
        while(true) {
            ++power;
            if(item_index >= n_items) {
                return power > max_wrap_size ? wrap_count + 1 : wrap_count;
            }
            if(power == max_wrap_size) {
                ++wrap_count;
                power = 0;
            }
            else if(power > max_wrap_size) {
                ++wrap_count;
                power = 1;
            }

            ++item_index;
        }
    }

    /**
     * Results by input: null returns null, a NumberKeyListener or an existing WrappedKeyListener
     * is returned unchanged, and any other listener is wrapped once. The instanceof check on
     * WrappedKeyListener stops repeated calls from nesting wrappers.
     */
    public static final KeyListener wrapKeyListener(KeyListener listener) {
        if(ComponentHolder.isNotNumberKeyListener(listener) && !(listener instanceof WrappedKeyListener)) {
            KeyListener res = null;
            if(listener == null) {
                return res;
            }
            if(!(listener instanceof NumberKeyListener)) {
                return new WrappedKeyListener(listener);
            }
            return listener;
        }

        return listener;
    }
    
    /**
     * Each dispatch method follows the same order. The fragment is null-checked, the event is
     * forwarded to the parent fragment's manager with the flag set to true, and then this
     * manager's listener list is consulted. An empty list returns at once.
     */
    public final void dispatchOnPreAttached(Fragment fragment, boolean pre_attached) {
        fragment.getClass();
        Context host = ((FragmentManagerImpl)this.target).host.context;
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        // Only a nested fragment manager has a parent, so events climb the chain one level per
        // call until the top-level manager is reached.
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnPreAttached(fragment, true);
        }
        
        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(pre_attached) {
            throw null;
        }

        throw null;
    }
    /**
     * Same pattern as dispatchOnPreAttached, also passing the saved-state bundle up to the parent
     * unchanged.
     */
    public final void dispatchOnPreCreated(Fragment fragment, Bundle data, boolean pre_created) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnPreCreated(fragment, data, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(pre_created) {
            throw null;
        }

        throw null;
    }

    public final void dispatchOnAttached(Fragment fragment, boolean attached) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnAttached(fragment, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(attached) {
            throw null;
        }

        throw null;
    }

    public final void dispatchOnCreated(Fragment fragment, Bundle data, boolean created) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnCreated(fragment, data, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(created) {
            throw null;
        }

        throw null;
    }

    public final void dispatchOnActivityCreated(Fragment fragment, boolean activity_created) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnActivityCreated(fragment, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(activity_created) {
            throw null;
        }

        throw null;
    }

    public final void dispatchOnStarted(Fragment fragment, boolean started) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnStarted(fragment, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(started) {
            throw null;
        }

        throw null;
    }

    public final void dispatchOnViewCreated(Fragment fragment, View created_view, Bundle view_state, boolean view_created) {
        fragment.getClass();
        created_view.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnViewCreated(fragment, created_view, view_state, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(view_created) {
            throw null;
        }

        throw null;
    }

    public final void dispatchOnResumed(Fragment fragment, boolean resumed) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnResumed(fragment, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(resumed) {
            throw null;
        }

        throw null;
    }
    /**
     * Enqueues without a completion callback by delegating with null.
     */
    public final void enqueueTask(WorkGroupRegistryTask task_response) {
        this.enqueueTaskWithCallback(task_response, null);
    }

    /**
     * The runnable receives this holder, so it can reach the registration map when it runs. It is
     * executed on the TaskExecutor that the registry constructor stored in listeners.
     */
    public final void enqueueTaskWithCallback(WorkGroupRegistryTask task_response, TaskCallback task_callback) {
        TaskRunnable task = new TaskRunnable(this, task_response, task_callback, 5);
        ((TaskExecutor)this.listeners).execute(task);
    }

    /**
     * Unlike enqueueTaskWithCallback, this hands the runnable the registry itself instead of this
     * holder, along with a false flag and the caller's priority.
     */
    public final void enqueueTaskWithPriority(WorkGroupRegistryTask task_response, int task_priority) {
        PriorityTaskRunnable task = new PriorityTaskRunnable((WorkGroupRegistry)this.target, task_response, false, task_priority);
        ((TaskExecutor)this.listeners).execute(task);
    }

    /**
     * Returns the removed task, or null when nothing was registered for that spec. Access is
     * synchronized on the same monitor as every other map operation.
     */
    public final WorkGroupRegistryTask removeRegistration(WorkSpec work_spec) {
        synchronized(this.listeners) {
            return (WorkGroupRegistryTask)((Map)this.target).remove(work_spec);
        }
    }

    /**
     * Get-or-create runs under the lock, so two threads asking for the same spec receive the same
     * task instead of each creating one.
     */
    public final WorkGroupRegistryTask getOrCreateRegistration(WorkSpec work_spec) {
        synchronized(this.listeners) {
            Object current_registrant = ((Map)this.target).get(work_spec);
            if(current_registrant == null) {
                current_registrant = new WorkGroupRegistryTask(work_spec);
                ((Map)this.target).put(work_spec, current_registrant);
            }

            return (WorkGroupRegistryTask)current_registrant;
        }
    }

    /**
     * Formatting uses Locale.ROOT so that numbers render the same on every device locale. With no
     * args the format string is returned as is, so a literal '%' in it does not throw.
     */
    public final String formatMessage(String format, Object... args) {
        if(args.length != 0) {
            format = String.format(Locale.ROOT, format, args);
        }

        // A null or empty prefix adds nothing. For example, prefix "Cast", format "id=%d" and arg
        // 7 give "[Cast] id=7".
        String prefix = !TextUtils.isEmpty(((CharSequence)this.target)) ? String.format("[%s] ", this.target) : "";
        if(TextUtils.isEmpty(prefix)) {
            return format;
        }

        return String.valueOf(prefix).concat(String.valueOf(format));
    }

    /**
     * The tag comes from listeners, which the logger constructor guarantees is non-empty. The four
     * log methods differ only in level and whether a throwable is attached.
     */
    public final void logError(String fmt, Object... args) {
        String msg = this.formatMessage(fmt, args);
        Log.e(((String)this.listeners), msg);
    }

    public final void logErrorWithThrowable(Throwable throwable, String fmt, Object... args) {
        String msg = this.formatMessage(fmt, args);
        Log.e(((String)this.listeners), msg, throwable);
    }

    public final void logWarning(String fmt, Object... args) {
        String msg = this.formatMessage(fmt, args);
        Log.w(((String)this.listeners), msg);
    }

    public final void logWarningWithThrowable(Throwable throwable, String fmt, Object... args) {
        String msg = this.formatMessage(fmt, args);
        Log.w(((String)this.listeners), msg, throwable);
    }

    /**
     * Each supported command is keyed by its toString() form, which is also the name
     * resolveFunction looks up. Putting a name that is already present replaces the earlier
     * handler.
     */
    final void registerProvider(CommandHandler handler) {
        for(CommandName command : (List<CommandName>)handler.supportedCommands) {
            String command_name = command.toString();
            ((Map)this.target).put(command_name, handler);
        }
    }

    /**
     * Removes every registration whose WorkSpec id equals the given string, and returns the
     * removed tasks. Matches are gathered into a separate map first, because removing from the
     * live map while iterating its entry set would throw ConcurrentModificationException.
     */
    public final List removeByPackage(String package_name_to_remove) {
        package_name_to_remove.getClass();
        synchronized(this.listeners) {
            LinkedHashMap matched_workgroups_by_package = new LinkedHashMap();
            for(Object entry : ((Map)this.target).entrySet()) {
                if(EnumUtils.areEqual(((WorkSpec)((Map.Entry)entry).getKey()).id, package_name_to_remove)) {
                    matched_workgroups_by_package.put(((Map.Entry)entry).getKey(), ((Map.Entry)entry).getValue());
                }
            }

            for(Object key : matched_workgroups_by_package.keySet()) {
                ((Map)this.target).remove(((WorkSpec)key));
            }

            // The LinkedHashMap keeps the removed tasks in the order the registration map iterated
            // them.
            return CollectionUtils.toList(matched_workgroups_by_package.values());
        }
    }

    public final boolean containsRegistration(WorkSpec work_spec) {
        synchronized(this.listeners) {
            return ((Map)this.target).containsKey(work_spec);
        }
    }

    
    /**
     * Plain values are returned unevaluated. Only a FunctionCall is dispatched, with its name and
     * raw argument list, to the handler registered under that name.
     */
    public final EvalValue resolveFunction(AppConfig config, EvalValue value) {
        EvalValue output;
        ValueWriter.checkNotNull(config);
        if(!(value instanceof FunctionCall)) {
            return value;
        }

        ArrayList called_function_values = ((FunctionCall)value).arguments;
        String called_function_name = ((FunctionCall)value).name;
        // names without a registered handler go to the fallback handler
        CommandHandler function_to_execute = (CommandHandler)(((Map)this.target).containsKey(called_function_name) ? ((Map)this.target).get(called_function_name) : this.listeners);
        output = function_to_execute.evaluate(called_function_name, config, called_function_values);
        return output;
    }

    /**
     * The stored intent is modified in place, so each call overwrites the data URI set by the
     * previous one before launching with the stored options bundle.
     */
    public final void startActivityWithData(Context context, Uri data) {
        ((Intent)this.target).setData(data);
        context.startActivity(((Intent)this.target), ((Bundle)this.listeners));
    }

    /**
     * Clears only target; the other SparseIntArray in listeners has its own method.
     */
    public final void clearPrimaryIntArray() {
        ((SparseIntArray)this.target).clear();
    }

    public final void clearSecondaryIntArray() {
        ((SparseIntArray)this.listeners).clear();
    }

    /**
     * Reads the boolean at index 14 of the editText styleable, treating an absent value as true.
     * It then updates the watcher only when that value differs from its current state.
     */
    public final void applyEditTextAttributes(AttributeSet attr_set, int def_style_attr) {
        Context context = ((EditText)this.target).getContext();
        TypedArray edit_text_attributes = context.obtainStyledAttributes(attr_set, StyleAttributes.editText, def_style_attr, 0);
        boolean enabled;
        try {
            enabled = edit_text_attributes.hasValue(14) ? edit_text_attributes.getBoolean(14, true) : true;
        }
        finally {
            // Recycled in finally so the TypedArray goes back to the pool even if reading the
            // attribute throws.
            edit_text_attributes.recycle();
        }

        EditTextWatcher watcher = ((EditTextWatcher)((ChannelStateHelper)this.listeners).secondary);
        if(watcher.enabled != enabled) {
            watcher.enabled = enabled;
            if(enabled) {
                TextProcessor.getInstance();
                throw null;
            }
        }
    }

    /**
     * Null returns null, and an already wrapped connection is returned as is to avoid double
     * wrapping. Anything else is wrapped around the helper's primary TextView.
     */
    public final InputConnection wrapInputConnection(InputConnection connection) {
        InputConnection res = null;
        if(connection == null) {
            return res;
        }
        if(!(connection instanceof WrappedInputConnection)) {
            return new WrappedInputConnection((TextView)((ChannelStateHelper)this.listeners).primary, connection);
        }

        return connection;
    }

    /**
     * Same parent-first order as the other dispatch methods, passing the outgoing state bundle up
     * unchanged.
     */
    public final void dispatchOnSaveState(Fragment fragment, Bundle state, boolean save_state) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnSaveState(fragment, state, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(save_state) {
            throw null;
        }

        throw null;
    }

    public final void dispatchOnPaused(Fragment fragment, boolean paused) {
        fragment.getClass();
        Context host = ((FragmentManagerImpl)this.target).host.context;
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnPaused(fragment, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(paused) {
            throw null;
        }

        throw null;
    }

    public final void dispatchOnSaveInstanceState(Fragment fragment, Bundle save_state, boolean preserve_state) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnSaveInstanceState(fragment, save_state, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(preserve_state) {
            throw null;
        }

        throw null;
    }

    public final void dispatchOnStopped(Fragment fragment, boolean stopped) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnStopped(fragment, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(stopped) {
            throw null;
        }

        throw null;
    }

    /**
     * Destroy is forwarded up like the other events; the parent's dispatcher is called before this
     * manager looks at its own listeners.
     */
    public final void dispatchOnDestroyed(Fragment fragment, boolean destroyed) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnDestroyed(fragment, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(destroyed) {
            throw null;
        }

        throw null;
    }
    public final void dispatchOnDetached(Fragment fragment, boolean detached) {
        fragment.getClass();
        Fragment parent = ((FragmentManagerImpl)this.target).parent;
        if(parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchOnDetached(fragment, true);
        }

        Iterator listeners = ((CopyOnWriteArrayList)this.listeners).iterator();
        if(!listeners.hasNext()) {
            return;
        }

        EnumUtils listener = (EnumUtils)listeners.next();
        if(detached) {
            throw null;
        }

        throw null;
    }

}
