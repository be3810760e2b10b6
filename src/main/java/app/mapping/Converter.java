/*
 * Generic one-method contract that turns a PARENT value into a VALUE.
 */
package app.mapping;

public interface Converter<PARENT, VALUE> {

    VALUE convert(final PARENT entity);
}
