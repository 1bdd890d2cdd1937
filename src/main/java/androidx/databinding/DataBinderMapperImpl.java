package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer, which the data-binding compiler writes per app and
 * databinding-runtime leaves out. It hands on to the app's own mappers: the ones no other mapper lists among its
 * dependencies. Each of them brings in, through collectDependencies(), every mapper it depends on, so together
 * they reach all of the tree's mappers (MergedDataBinderMapper adds each mapper class once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.ads.binding.DataBinderMapperImpl());
        addMapper(new app.main.LayoutDataBinderMapper());
        // The lottery root; it lists app.databinding4.LibCommonDataBinderMapper among its dependencies.
        addMapper(new app.lottery.binding.LotteryDataBinderMapper());
        addMapper(new app.news.binding.NewsDataBinderMapper());
        // The usage-stats tab's layouts (app.usage.power.UsageStatsFragment); no other mapper lists it.
        addMapper(new app.usagestats.mapper.UsageStatsBinderMapper());
        // The charge tab's layouts (app.charge.home.ChargeHomeFragment); no other mapper lists it.
        addMapper(new app.battery.mapper.BatteryBinderMapper());
    }
}
