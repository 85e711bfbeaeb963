// Stand-in for Forge 1.12.2 (the host mod loader), not Forge itself: only what the mod calls.
// An object registers its @SubscribeEvent instance methods, a Class its static ones.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)
                    && Modifier.isStatic(method.getModifiers()) == isClass
                    && method.getParameterCount() == 1) {
                listeners.add(new Object[] {isClass ? null : target, method});
            }
        }
    }

    /** For the tests: forgets every registration, as a new game session would. */
    public void clear() {
        listeners.clear();
    }

    public boolean post(Event event) {
        for (Object[] listener : new ArrayList<>(listeners)) {
            Method method = (Method) listener[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener[0], event);
                } catch (IllegalAccessException | InvocationTargetException exception) {
                    throw new RuntimeException("Event handler failed: " + method, exception);
                }
            }
        }
        return false;
    }
}
