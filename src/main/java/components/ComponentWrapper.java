package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import ob.Component;
import ob.ComponentRegistry;

public class ComponentWrapper implements ComponentRegistry {

    @Override
    public List<Component<?>> wrapComponents(ComponentRegistrar registrar) {
        List<Component<?>> wrapped = new ArrayList<>();

        for (Component<?> component : registrar.getComponents()) {
            final String name = component.i();

            if (name != null) { // Only wrap the ones that declare a name
                Component<?> originalComponent = component;
                // The lambda pushes the name onto TraceStack around the call on the original
                // component. The finally block pops it even if that call throws, so pushes and
                // pops stay paired.
                component = component.t(container -> {
                    try {
                        TraceStack.push(name);
                        return originalComponent.h().a(container);
                    } finally {
                        TraceStack.pop();
                    }
                });
            }

            wrapped.add(component);
        }
        return wrapped;
    }
}
