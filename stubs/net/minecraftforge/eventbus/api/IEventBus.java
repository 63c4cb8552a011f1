// Stand-in for Forge's IEventBus: calls each registered @SubscribeEvent method whose parameter fits the posted event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class IEventBus {
    private final Set<Object> targets = new LinkedHashSet<>();

    /** A class's static @SubscribeEvent methods, or an object's. */
    public void register(Object target) { targets.add(target); }

    public void post(Event event) {
        for (Object target : targets)
            for (Method method : (target instanceof Class<?> c ? c : target.getClass()).getMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
    }
}
