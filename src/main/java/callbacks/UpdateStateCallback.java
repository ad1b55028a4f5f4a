package callbacks;

import app.bridge.NestedComponent;
import component.Component;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback run on a component's container. */
public class UpdateStateCallback implements Function1<NestedComponent, Unit> {
    public final int kind;
    public final Component component;
    public final Component child;

    public UpdateStateCallback(int kind, Component component, Component child) {
        this.kind = kind;
        this.component = component;
        this.child = child;
    }

    /** Kind 12: the container updates its state from the component's resolved options. */
    @Override
    public Unit invoke(NestedComponent parent) {
        parent.updateState(component.resolvedOptions, child);
        return Unit.INSTANCE;
    }
}
