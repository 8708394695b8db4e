package okio;

import java.io.IOException;

/**
 * Forwards every call unchanged to the wrapped instance, so a subclass overrides only the calls it
 * needs to intercept.
 */
public abstract class j implements w {
  private final w a;

  public j(w delegate) {
    // Rejected up front so every forwarded call has a target.
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.a = delegate;
  }

  @Override public void a_(f source, long byteCount) throws IOException {
    a.a_(source, byteCount);
  }

  @Override public void flush() throws IOException {
    a.flush();
  }

  @Override public y a() {
    return a.a();
  }

  @Override public void close() throws IOException {
    a.close();
  }

  @Override public String toString() {
    return getClass().getSimpleName() + "(" + a.toString() + ")";
  }
}
