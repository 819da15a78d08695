package dorveza.route;

import android.content.Context;

import core.HybridView;
import hybrid.view.KitViewParams;
import core.ViewType;

import spark.HybridContext;
import spark.SparkConfig;

/** 视图工厂接口。 */
public interface KitViewFactory<T extends HybridView> {
    /** 从工厂中获取视图类型。 */
    ViewType getType();

    /** 使用给定的请求上下文从工厂中创建视图。 */
    T create(SparkConfig config, HybridContext context, Context ctx,
             KitViewParams response);
}
