package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * A request-scoped bean. Its lookup gives the client proxy that proxy() makes, whose methods pass
 * each call on to request(), the instance of the request being handled.
 */
public abstract class RequestScopedBean<T> extends SupplierBean<T> {
    public RequestScopedBean(Class<?> type, Supplier<T> supplier) {
        super(type, supplier);
    }

    protected abstract T proxy();

    protected T request() {
        return Arc.container().getActiveContext(RequestScoped.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        return proxy();
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }
}
