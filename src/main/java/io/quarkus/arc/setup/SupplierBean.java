/*
 * Implements Arc's InjectableBean on top of a Supplier. create runs the supplier, and get asks the
 * active Singleton context for the instance; under the CDI context contract, that context calls
 * create when it holds none yet. The bean's types are the given class plus every superclass and
 * interface reachable from it. Its qualifiers are the given one plus Any. select is a static
 * shortcut to the container lookup that the suppliers use.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInstance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.inject.Singleton;

/**
 * A singleton bean whose instance the supplier makes, typed by its class and all its supertypes.
 */
public class SupplierBean<T> implements InjectableBean<T> {
    private final String identifier;
    /**
     * Filled by the constructor, and getTypes returns this same set.
     */
    private final Set<Type> types = new HashSet<>();
    private final Set<Annotation> qualifiers;
    private final Supplier<T> supplier;

    public SupplierBean(String identifier, Class<?> type, Annotation qualifier, Supplier<T> supplier) {
        this.identifier = identifier;
        addTypes(type);
        // Set.of rejects nulls and duplicates. Passing null here throws NullPointerException, and
        // passing Any itself throws IllegalArgumentException.
        this.qualifiers = Set.of(qualifier, Any.Literal.INSTANCE);
        this.supplier = supplier;
    }

    public SupplierBean(Class<?> type, Supplier<T> supplier) {
        // The class name becomes the identifier and Default becomes the qualifier.
        this(type.getName(), type, Default.Literal.INSTANCE, supplier);
    }

    private void addTypes(Class<?> type) {
        // A false result from add stops the walk at a type already seen, so an interface reached
        // by two paths is visited once. A null ends the walk above Object and on interfaces, whose
        // getSuperclass is null.
        if (type != null && types.add(type)) {
            addTypes(type.getSuperclass());
            for (Class<?> implemented : type.getInterfaces()) {
                addTypes(implemented);
            }
        }
    }

    public static <B> InjectableInstance<B> select(Class<B> type, Annotation... qualifiers) {
        return Arc.container().select(type, qualifiers);
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        return supplier.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        // Reports the runtime class of the bean object, so a subclass, even an anonymous one,
        // reports itself rather than SupplierBean.
        return getClass();
    }
}
