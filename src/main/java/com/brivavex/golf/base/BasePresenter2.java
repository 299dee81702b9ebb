/*
 * Presenter base that caches one model instance per model class and hands out its view cast to a
 * requested interface; setView must run before getView.
 */
package com.brivavex.golf.base;

import java.util.HashMap;

public abstract class BasePresenter2{


    /**
     * 数据模块集合(每个类只创建一次)
     */
    private HashMap<Class<? extends BaseModel>, BaseModel> mModels;

    public void onDestroy() {

    }

    /**
     * 获取数据模块
     *
     * @param tClass 数据类
     * @param <T>    数据泛型约束
     * @return 数据模块实现
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseModel> T getModel(Class<T> tClass) {
        if (mModels == null) {
            mModels = new HashMap<Class<? extends BaseModel>, BaseModel>();
        }

        // A cache hit returns the same instance, e.g. two getModel(X.class) calls yield one
        // object.
        T model = (T) mModels.get(tClass);
        if (model != null) {
            return model;
        }

        try {
            // Needs an accessible no-arg constructor. On failure the trace is printed and null is
            // returned, and because null is not cached the next call tries again.
            model = tClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (model != null) {
            mModels.put(tClass, model);
        }

        return model;
    }

    /**
     * 获取视图
     *
     * @param tClass 视图接口类
     * @param <T>    视图泛型约束
     * @return 强转后实例对象
     */
    @SuppressWarnings("unchecked")
    public <T> T getView(Class<T> tClass) {
        if (tClass == null) {
            throw new IllegalArgumentException("param class cannot be NULL");
        }

        // If setView was never called, mView is null and this line throws NullPointerException
        // rather than the argument error.
        if (!tClass.isAssignableFrom(mView.getClass())) {
            throw new IllegalArgumentException(
                    mView.getClass() + " must be implements " + tClass.getName());
        }

        return (T) mView;
    }

    protected BaseView mView;

    public void setView(BaseView baseView){
        this.mView=baseView;
    }
}
