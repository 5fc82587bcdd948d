package com.selrivik.produce.warning.dao.repo;

import com.selrivik.produce.warning.dao.entity.FarmDeviceEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

/**
 * 场设备表
 *
 */
public interface FarmDeviceRepo extends JpaRepository<FarmDeviceEntity,Integer>, JpaSpecificationExecutor<FarmDeviceEntity> {

	/**
	 * 查询场内设备总数
	 *
	 * @param farmId 场id
	 * @return {@link List<Object[]>}    返回类型
	 */
	@Query(nativeQuery = true, value = "SELECT COUNT(*) AS total FROM farm_device WHERE farm_id=?1")
	List<Object[]> findDeviceTotal(Integer farmId);

	/**
	 * 查询设备故障总数
	 *
	 * @param farmId 场id
	 * @param state  设备状态
	 * @return {@link List<Object[]>}    返回类型
	 */
	@Query(nativeQuery = true, value = "SELECT COUNT(*) AS num FROM farm_device WHERE farm_id=?1 AND state=?2")
	List<Object[]> findFailureDeviceTotal(Integer farmId, Integer state);
}
