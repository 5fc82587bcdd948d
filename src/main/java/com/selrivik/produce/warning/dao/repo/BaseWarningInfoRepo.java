package com.selrivik.produce.warning.dao.repo;

import com.selrivik.produce.warning.dao.entity.BaseWarningInfoEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

/**
 * 告警信息表
 *
 */
public interface BaseWarningInfoRepo extends JpaRepository<BaseWarningInfoEntity,Integer>, JpaSpecificationExecutor<BaseWarningInfoEntity> {


	/**
	 * 查询场内三级告警总数
	 *
	 * @param farmId 农场id
	 * @param  level 告警等级
	 * @return {@link List<Object[]>}    返回类型
	 */
	@Query(nativeQuery = true, value = "SELECT count(*) total FROM base_warning_info WHERE farm_id=?1 AND level=?2")
	List<Object[]> countThirdClassAlarm(Integer farmId, Integer level);

	/**
	 * 查询当前天数场内告警
	 *
	 * @param farmId      场id
	 * @param warningTime 告警日期
	 * @return {@link List<BaseWarningInfoEntity>}    返回类型
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM base_warning_info where farm_id=?1 AND DATE_FORMAT(warning_time,'%Y-%m-%d')=DATE_FORMAT(?2,'%Y-%m-%d')")
	List<BaseWarningInfoEntity> findTodayAllAlarm(Integer farmId, String warningTime);
}
