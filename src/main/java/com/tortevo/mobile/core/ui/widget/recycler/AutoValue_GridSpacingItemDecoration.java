/*
 * Holds six grid spacing settings as an immutable value. The nested Builder collects them,
 * rejecting null in each setter, and build() refuses to construct until all six are set. Equality,
 * hash code and toString are computed from all six fields. equals accepts any
 * GridSpacingItemDecoration and compares through its accessors.
 */
package com.tortevo.mobile.core.ui.widget.recycler;

/**
 * What the AutoValue processor generates for GridSpacingItemDecoration; every property is required.
 */
final class AutoValue_GridSpacingItemDecoration extends GridSpacingItemDecoration {

  /**
   * These are boxed types, but never null once constructed, because the setters and build() reject
   * null.
   */
  private final Integer spacingLeft;
  private final Integer spacingRight;
  private final Integer spacingTop;
  private final Integer spacingBottom;
  private final Integer spanCount;
  private final Boolean includeEdge;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that every
   * argument is non-null; the accessors and equals rely on that.
   */
  private AutoValue_GridSpacingItemDecoration(
      Integer spacingLeft,
      Integer spacingRight,
      Integer spacingTop,
      Integer spacingBottom,
      Integer spanCount,
      Boolean includeEdge) {
    this.spacingLeft = spacingLeft;
    this.spacingRight = spacingRight;
    this.spacingTop = spacingTop;
    this.spacingBottom = spacingBottom;
    this.spanCount = spanCount;
    this.includeEdge = includeEdge;
  }

  @Override
  public Integer spacingLeft() {
    return spacingLeft;
  }

  @Override
  public Integer spacingRight() {
    return spacingRight;
  }

  @Override
  public Integer spacingTop() {
    return spacingTop;
  }

  @Override
  public Integer spacingBottom() {
    return spacingBottom;
  }

  @Override
  public Integer spanCount() {
    return spanCount;
  }

  @Override
  public Boolean includeEdge() {
    return includeEdge;
  }

  @Override
  public String toString() {
    return "GridSpacingItemDecoration{"
        + "spacingLeft=" + spacingLeft + ", "
        + "spacingRight=" + spacingRight + ", "
        + "spacingTop=" + spacingTop + ", "
        + "spacingBottom=" + spacingBottom + ", "
        + "spanCount=" + spanCount + ", "
        + "includeEdge=" + includeEdge
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the abstract type rather than this class, so any GridSpacingItemDecoration
    // with equal accessor values counts as equal. Boxed fields are compared with equals(), since
    // == on Integer compares references.
    if (o instanceof GridSpacingItemDecoration) {
      GridSpacingItemDecoration that = (GridSpacingItemDecoration) o;
      return (this.spacingLeft.equals(that.spacingLeft()))
           && (this.spacingRight.equals(that.spacingRight()))
           && (this.spacingTop.equals(that.spacingTop()))
           && (this.spacingBottom.equals(that.spacingBottom()))
           && (this.spanCount.equals(that.spanCount()))
           && (this.includeEdge.equals(that.includeEdge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 1000003 and then XOR-ing in the next
    // field's hash, so field order matters. For example, spacingLeft 8 turns the first 1000003
    // into 1000011.
    int h = 1;
    h *= 1000003;
    h ^= spacingLeft.hashCode();
    h *= 1000003;
    h ^= spacingRight.hashCode();
    h *= 1000003;
    h ^= spacingTop.hashCode();
    h *= 1000003;
    h ^= spacingBottom.hashCode();
    h *= 1000003;
    h ^= spanCount.hashCode();
    h *= 1000003;
    h ^= includeEdge.hashCode();
    return h;
  }

  static final class Builder implements GridSpacingItemDecoration.Builder {
    private Integer spacingLeft;
    private Integer spacingRight;
    private Integer spacingTop;
    private Integer spacingBottom;
    private Integer spanCount;
    private Boolean includeEdge;
    /**
     * A new builder starts with every property null, which build() treats as unset.
     */
    Builder() {
    }
    @Override
    public GridSpacingItemDecoration.Builder spacingLeft(Integer spacingLeft) {
      // Each setter throws at once on null, so the error points at the call that passed the null
      // rather than at build().
      if (spacingLeft == null) {
        throw new NullPointerException("Null spacingLeft");
      }
      this.spacingLeft = spacingLeft;
      return this;
    }
    @Override
    public GridSpacingItemDecoration.Builder spacingRight(Integer spacingRight) {
      if (spacingRight == null) {
        throw new NullPointerException("Null spacingRight");
      }
      this.spacingRight = spacingRight;
      return this;
    }
    @Override
    public GridSpacingItemDecoration.Builder spacingTop(Integer spacingTop) {
      if (spacingTop == null) {
        throw new NullPointerException("Null spacingTop");
      }
      this.spacingTop = spacingTop;
      return this;
    }
    @Override
    public GridSpacingItemDecoration.Builder spacingBottom(Integer spacingBottom) {
      if (spacingBottom == null) {
        throw new NullPointerException("Null spacingBottom");
      }
      this.spacingBottom = spacingBottom;
      return this;
    }
    @Override
    public GridSpacingItemDecoration.Builder spanCount(Integer spanCount) {
      if (spanCount == null) {
        throw new NullPointerException("Null spanCount");
      }
      this.spanCount = spanCount;
      return this;
    }
    @Override
    public GridSpacingItemDecoration.Builder includeEdge(Boolean includeEdge) {
      if (includeEdge == null) {
        throw new NullPointerException("Null includeEdge");
      }
      this.includeEdge = includeEdge;
      return this;
    }
    @Override
    public GridSpacingItemDecoration build() {
      // Collects every unset name before throwing, so one exception lists them all. With only
      // spanCount and includeEdge unset, the message is "Missing required properties: spanCount
      // includeEdge"; each name carries its own leading space.
      String missing = "";
      if (spacingLeft == null) {
        missing += " spacingLeft";
      }
      if (spacingRight == null) {
        missing += " spacingRight";
      }
      if (spacingTop == null) {
        missing += " spacingTop";
      }
      if (spacingBottom == null) {
        missing += " spacingBottom";
      }
      if (spanCount == null) {
        missing += " spanCount";
      }
      if (includeEdge == null) {
        missing += " includeEdge";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GridSpacingItemDecoration(
          this.spacingLeft,
          this.spacingRight,
          this.spacingTop,
          this.spacingBottom,
          this.spanCount,
          this.includeEdge);
    }
  }
}
