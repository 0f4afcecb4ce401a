/*
 * Abstract JsonAdapter type that holds a factory whose create returns null for every type,
 * annotation set and Moshi, so Moshi always moves on to another factory.
 */
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public abstract class z14zwnl4274hiaj52zqzmgzs3slz3d87_2 extends JsonAdapter<Object>{

  /**
   * A {@link JsonAdapter.Factory} that always returns null.
   */
  public static final JsonAdapter.Factory y22k96a8lle2bbzomh6zpprfvbpt20a9 = new Factory() {
    @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
        Moshi moshi) {
      return null;
    }
  };
}
