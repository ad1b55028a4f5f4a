/*
 * Expects a holder of 7 to give its value until invalidated is set, then the default, with
 * getRequireValue throwing; a holder of null has no value, and equalsValue still matches after
 * invalidation.
 */
package holder;

import static org.junit.Assert.*;

import model.MutableValueHolder;
import org.junit.Test;

public class ValueHolderTest {
    @Test
    public void valueUntilInvalidated() {
        ValueHolder holder = new MutableValueHolder(7);
        assertTrue(holder.getHasValue());
        assertEquals(7, holder.getRequireValue());
        holder.invalidated = true;
        assertEquals("x", holder.valueOrDefault("x"));
        assertThrows(RuntimeException.class, holder::getRequireValue);
        assertFalse(new MutableValueHolder(null).getHasValue());
        assertTrue(holder.equalsValue(new MutableValueHolder(7)));
    }
}
