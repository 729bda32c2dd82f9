/*
 * Final activity inheriting BaseActivity's behavior with no additions or overrides.
 */
package net.mivorio.dev223027.app264171;

public final class StubActivityOne extends BaseActivity {
}
