/*
 * Accepts only String keys and values on the typed lookup and removal paths, answering null, false
 * or the given default for other types without touching the map. The compute, merge, putIfAbsent,
 * replace and forEach methods delegate to the Map$_CC default implementations, which operate
 * through this map's own methods.
 */
package lru;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.LinkedHashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

// Access-ordered map of strings that drops its eldest entry once it holds more than maxSize entries.
public final class LruMap extends LinkedHashMap implements Map {

   public final int maxSize;

   /**
    * Capacity 256 and load factor 0.75 only size the table; accessOrder true moves each accessed
    * entry to the tail, so the head is always the least recently used, and the entry limit is
    * maxSize, 512.
    */
   public LruMap() {
      super(256, 0.75F, true);
      this.maxSize = 512;
   }

   public Object compute(Object key, BiFunction function) {
      return Map$_CC.$default$compute(this, key, function);
   }

   public Object computeIfAbsent(Object key, Function function) {
      return Map$_CC.$default$computeIfAbsent(this, key, function);
   }

   public Object computeIfPresent(Object key, BiFunction function) {
      return Map$_CC.$default$computeIfPresent(this, key, function);
   }

   /**
    * A non-String key reports absent without consulting the superclass.
    */
   public final boolean containsKey(Object key) {
      boolean contains;
      if(key instanceof String) {
         contains = super.containsKey((String)key);
      } else {
         contains = false;
      }

      return contains;
   }

   public final boolean containsValue(Object value) {
      boolean contains;
      if(value instanceof String) {
         contains = super.containsValue((String)value);
      } else {
         contains = false;
      }

      return contains;
   }

   public void forEach(BiConsumer consumer) {
      Map$_CC.$default$forEach(this, consumer);
   }

   /**
    * A hit on a String key counts as an access and moves that entry to the tail; a non-String key
    * returns null and leaves the order unchanged.
    */
   public final Object get(Object key) {
      if(!(key instanceof String)) {
         return null;
      }
      return (String)super.get((String)key);
   }

   public final Object getOrDefault(Object key, Object defaultValue) {
      if(!(key instanceof String)) {
         return defaultValue;
      }
      // A String key with a non-String defaultValue fails the cast with ClassCastException.
      return (String)Map$_CC.$default$getOrDefault(this, (String)key, (String)defaultValue);
   }

   public Object merge(Object key, Object value, BiFunction function) {
      return Map$_CC.$default$merge(this, key, value, function);
   }

   public Object putIfAbsent(Object key, Object value) {
      return Map$_CC.$default$putIfAbsent(this, key, value);
   }

   public final Object remove(Object key) {
      if(!(key instanceof String)) {
         return null;
      }
      return (String)super.remove((String)key);
   }

   /**
    * Both key and value must be Strings; otherwise this returns false and changes nothing.
    */
   public final boolean remove(Object key, Object value) {
      if(!(key instanceof String)) {
         return false;
      }
      if(!(value instanceof String)) {
         return false;
      }
      return Map$_CC.$default$remove(this, (String)key, (String)value);
   }

   /**
    * LinkedHashMap calls this after each insertion. At the 513th distinct key the size is 513,
    * above 512, so it returns true and the head entry, the least recently accessed one, is
    * evicted, leaving 512.
    */
   public final boolean removeEldestEntry(java.util.Map.Entry eldest) {
      boolean remove;
      if(super.size() > this.maxSize) {
         remove = true;
      } else {
         remove = false;
      }

      return remove;
   }

   public Object replace(Object key, Object value) {
      return Map$_CC.$default$replace(this, key, value);
   }

   public boolean replace(Object key, Object oldValue, Object newValue) {
      return Map$_CC.$default$replace(this, key, oldValue, newValue);
   }

   public void replaceAll(BiFunction function) {
      Map$_CC.$default$replaceAll(this, function);
   }
}
