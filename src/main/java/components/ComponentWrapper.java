package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public class ComponentWrapper implements ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> wrapped = new ArrayList<>();

        for (Component<?> component : registrar.getComponents()) {
            final String name = component.getName();

            if (name != null) { // Only wrap the ones that declare a name
                Component originalComponent = component;
                // The lambda pushes the name onto FirebaseTrace around the call on the original
                // component. The finally block pops it even if that call throws, so pushes and
                // pops stay paired.
                component = originalComponent.withFactory(container -> {
                    try {
                        FirebaseTrace.pushTrace(name);
                        return originalComponent.getFactory().create(container);
                    } finally {
                        FirebaseTrace.popTrace();
                    }
                });
            }

            wrapped.add(component);
        }
        return wrapped;
    }
}
