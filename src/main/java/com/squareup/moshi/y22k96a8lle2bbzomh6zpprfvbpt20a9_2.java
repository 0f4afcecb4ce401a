/*
 * Converts between Java arrays of any element type, including primitives, and JSON arrays. FACTORY
 * accepts only unannotated array types, asks Moshi for the element adapter, and wraps the result
 * so nulls are handled. fromJson buffers elements in a list and then copies them into a typed
 * array. toJson walks the array reflectively.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Converts arrays to JSON arrays containing their converted contents.
 */
public final class y22k96a8lle2bbzomh6zpprfvbpt20a9_2 extends JsonAdapter<Object> {
  public static final Factory FACTORY = new Factory() {
    @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
        Moshi moshi) {
      // 从给定类型中获取数组元素的类型
      Type elementType = Types.arrayComponentType(type);
      // Returning null tells Moshi this factory does not handle the type, so non-array types go on
      // to other factories.
      if (elementType == null) return null;
      // An annotated array type is also declined, so qualifier annotations are left to other
      // factories.
      if (!annotations.isEmpty()) return null;

      //  从给定的泛型  元素类型中  获取声明的原始类型   class
      Class<?> elementClass = Types.getRawType(elementType);
      //  根据元素类型获取对应的适配器
      JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
      // nullSafe makes a JSON null read as null and a null array written as JSON null, so fromJson
      // and toJson never see null themselves.
      return new y22k96a8lle2bbzomh6zpprfvbpt20a9_2(elementClass, elementAdapter).nullSafe();
    }

  };

  public final Class<?> elementClass;
  public final JsonAdapter<Object> elementAdapter;

  public y22k96a8lle2bbzomh6zpprfvbpt20a9_2(Class<?> elementClass, JsonAdapter<Object> elementAdapter) {
    this.elementClass = elementClass;
    this.elementAdapter = elementAdapter;
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    // 解析到  ArrayList
    List<Object> list = new ArrayList<>();
    reader.beginArray();
    //  是否有 下一个值
    while (reader.hasNext()) {
      // 使用元素适配器解析每个元素
      list.add(elementAdapter.fromJson(reader));
    }
    // 结束 array 解析
    reader.endArray();
    // 将解析的数据复制到新创建的数组
    Object array = Array.newInstance(elementClass, list.size());
    for (int i = 0; i < list.size(); i++) {
      Array.set(array, i, list.get(i));
    }

    return array;
  }

  @Override public void toJson(JsonWriter writer,
      Object value) throws IOException {
    writer.beginArray();
    // 获得数组的 长度
    int size = Array.getLength(value);
    // 循环遍历将 从数组中取出对应的元素对象  将对应的元素对象转下json
    for (int i = 0; i < size; i++) {
      // Array.get boxes primitive elements, so the Object-typed element adapter can write both
      // int[] and String[].
      elementAdapter.toJson(writer, Array.get(value, i));
    }
    writer.endArray();
  }

  @Override public String toString() {
    return elementAdapter + ".array()";
  }
}
