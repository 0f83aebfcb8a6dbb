/*
 * Immutable value behind ClassesFilterPresenter.Arguments, holding the start and end filter times.
 * Its Builder keeps each time as a boxed Long, so build can tell an unset value (null) from zero.
 * equals and hashCode depend only on the two times.
 */
package com.tortevo.mobile.findaclass2.filter.presenters;

final class AutoValue_ClassesFilterPresenter_Arguments extends ClassesFilterPresenter.Arguments {

  private final long startFilterTime;
  private final long endFilterTime;

  private AutoValue_ClassesFilterPresenter_Arguments(
      long startFilterTime,
      long endFilterTime) {
    this.startFilterTime = startFilterTime;
    this.endFilterTime = endFilterTime;
  }

  @Override
  public long startFilterTime() {
    return startFilterTime;
  }

  @Override
  public long endFilterTime() {
    return endFilterTime;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "startFilterTime=" + startFilterTime + ", "
        + "endFilterTime=" + endFilterTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Arguments implementation through its accessors, not only this class.
    if (o instanceof ClassesFilterPresenter.Arguments) {
      ClassesFilterPresenter.Arguments that = (ClassesFilterPresenter.Arguments) o;
      return (this.startFilterTime == that.startFilterTime())
           && (this.endFilterTime == that.endFilterTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds each 64-bit time into the int hash by XORing its high and low halves. Multiplying by
    // 1000003 between fields makes swapped start and end values hash differently.
    h ^= (this.startFilterTime >>> 32) ^ this.startFilterTime;
    h *= 1000003;
    h ^= (this.endFilterTime >>> 32) ^ this.endFilterTime;
    return h;
  }

  static final class Builder extends ClassesFilterPresenter.Arguments.Builder {
    /**
     * Stays null until the setter runs; setting 0 still counts as set.
     */
    private Long startFilterTime;
    private Long endFilterTime;
    Builder() {
    }
    @Override
    public ClassesFilterPresenter.Arguments.Builder startFilterTime(long startFilterTime) {
      this.startFilterTime = startFilterTime;
      return this;
    }
    @Override
    public ClassesFilterPresenter.Arguments.Builder endFilterTime(long endFilterTime) {
      this.endFilterTime = endFilterTime;
      return this;
    }
    @Override
    public ClassesFilterPresenter.Arguments build() {
      // Collects the name of every unset time. For example, with only endFilterTime set, the
      // message ends with " startFilterTime".
      String missing = "";
      if (startFilterTime == null) {
        missing += " startFilterTime";
      }
      if (endFilterTime == null) {
        missing += " endFilterTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ClassesFilterPresenter_Arguments(
          startFilterTime,
          endFilterTime);
    }
  }

}
